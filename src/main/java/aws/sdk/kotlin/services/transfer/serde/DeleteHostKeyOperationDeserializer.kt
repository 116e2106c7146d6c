/*
 * Reads a DeleteHostKey HTTP response. A non-success status is passed to throwDeleteHostKeyError
 * together with the payload.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteHostKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteHostKeyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteHostKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteHostKeyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteHostKeyError(context, call, payload)
        // On success the payload is never read, so the response is built with no fields taken from
        // the body.
        val builder = DeleteHostKeyResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }

}
