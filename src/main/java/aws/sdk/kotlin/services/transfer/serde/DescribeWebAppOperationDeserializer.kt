/*
 * Turns an HTTP response for the describe-web-app call into a DescribeWebAppResponse, sending
 * non-success statuses to throwDescribeWebAppError and otherwise filling a builder from the JSON
 * payload.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWebAppResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeWebAppOperationDeserializer : HttpDeserializer.NonStreaming<DescribeWebAppResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeWebAppResponse {
        val response = call.response
        // throwDescribeWebAppError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwDescribeWebAppError(context, call, payload)

        val builder = DescribeWebAppResponse.Builder()
        // A null payload leaves the builder with no fields set.
        payload?.let {
            deserializeDescribeWebAppOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
