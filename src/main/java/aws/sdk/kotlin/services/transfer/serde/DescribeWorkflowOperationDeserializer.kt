/*
 * Turns an HTTP response for the describe-workflow call into a DescribeWorkflowResponse, sending
 * failed statuses to throwDescribeWorkflowError and otherwise reading the JSON payload into a
 * builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeWorkflowResponse {
        val response = call.response
        // The error helper always throws, so the builder is only reached on a success status.
        if (!response.status.isSuccess()) throwDescribeWorkflowError(context, call, payload)

        val builder = DescribeWorkflowResponse.Builder()
        payload?.let {
            deserializeDescribeWorkflowOperationBody(builder, it)
        }
        // correctErrors runs right before build, whether or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}
