/*
 * Turns a DeleteSshPublicKey HTTP response into its response object. A non-success status goes to
 * throwDeleteSshPublicKeyError, which always throws. A success yields a response built without
 * reading the payload.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteSshPublicKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSshPublicKeyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSshPublicKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSshPublicKeyResponse {
        if (!call.response.status.isSuccess()) throwDeleteSshPublicKeyError(context, call, payload)
        return DeleteSshPublicKeyResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
