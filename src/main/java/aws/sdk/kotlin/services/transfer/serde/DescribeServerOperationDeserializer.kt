/*
 * Turns an HTTP reply to the describe-server call into a DescribeServerResponse: a non-success
 * status is handed to throwDescribeServerError, otherwise the JSON body fills a builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeServerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeServerOperationDeserializer : HttpDeserializer.NonStreaming<DescribeServerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeServerResponse {
        val response = call.response
        // throwDescribeServerError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwDescribeServerError(context, call, payload)

        val builder = DescribeServerResponse.Builder()
        // A null payload leaves every field unset, and correctErrors and build still run.
        if (payload != null) {
            builder.deserializeDescribeServerOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
