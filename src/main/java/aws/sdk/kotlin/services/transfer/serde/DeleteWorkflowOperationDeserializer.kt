/*
 * Turns a DeleteWorkflow HTTP response into a result. Non-success statuses are handed to
 * throwDeleteWorkflowError, which never returns.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorkflowResponse {
        val response = call.response
        // The response carries no fields, so a successful body is never read.
        if (!response.status.isSuccess()) throwDeleteWorkflowError(context, call, payload)

        // With no fields to read, the result is just an empty builder passed through correctErrors
        // and then built.
        return DeleteWorkflowResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
