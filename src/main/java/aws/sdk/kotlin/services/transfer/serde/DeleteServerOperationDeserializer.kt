/*
 * Turns the HTTP answer to DeleteServer into an empty DeleteServerResponse, or throws through
 * throwDeleteServerError when the status is not a success.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteServerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteServerOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServerResponse {
        // The response has no members, so the body of a success is never read.
        if (!call.response.status.isSuccess()) throwDeleteServerError(context, call, payload)
        // Because throwDeleteServerError returns Nothing, only a successful answer reaches this
        // builder, which gets correctErrors before build.
        val builder = DeleteServerResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
