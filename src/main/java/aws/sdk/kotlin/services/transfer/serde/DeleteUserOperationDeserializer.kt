/*
 * Maps a DeleteUser HTTP response to its result. Any non-success status is handed to
 * throwDeleteUserError. A success produces a response built without looking at the payload.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserResponse {
        if (!call.response.status.isSuccess()) throwDeleteUserError(context, call, payload)
        return DeleteUserResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
