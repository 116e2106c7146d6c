/*
 * Turns an HTTP reply to the describe-user call into a DescribeUserResponse, in the same order as
 * the describe-server deserializer: error check, optional body parse, correctErrors, build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeUserOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUserResponse {
        val response = call.response
        // Any non-success status throws here, so the builder is made only for successful replies.
        if (!response.status.isSuccess()) throwDescribeUserError(context, call, payload)

        val builder = DescribeUserResponse.Builder()
        if (payload != null) {
            deserializeDescribeUserOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
