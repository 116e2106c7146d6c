/*
 * Turns a finished SendWorkflowStepState HTTP call into its response model, handing any
 * non-success status to throwSendWorkflowStepStateError, which never returns.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.SendWorkflowStepStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class SendWorkflowStepStateOperationDeserializer : HttpDeserializer.NonStreaming<SendWorkflowStepStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SendWorkflowStepStateResponse {
        val response = call.response
        // The response carries no fields, so a successful body is never read.
        if (!response.status.isSuccess()) throwSendWorkflowStepStateError(context, call, payload)

        // Even a response with no members goes through correctErrors before build, the same order
        // the other deserializers keep.
        return SendWorkflowStepStateResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
