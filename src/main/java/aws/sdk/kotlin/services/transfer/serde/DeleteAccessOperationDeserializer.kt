/*
 * Turns an HTTP reply for the DeleteAccess call into a DeleteAccessResponse. A non-success status
 * is handed to throwDeleteAccessError. On success the payload is ignored and an empty response is
 * built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccessOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAccessResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteAccessError(context, call, payload)

        return DeleteAccessResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
