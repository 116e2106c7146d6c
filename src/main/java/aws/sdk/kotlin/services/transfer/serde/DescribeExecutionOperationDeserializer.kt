/*
 * Maps a DescribeExecution HTTP response to a DescribeExecutionResponse. A non-success status is
 * handed to throwDescribeExecutionError, which returns Nothing and so always throws. Otherwise the
 * JSON body fills a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeExecutionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeExecutionResponse {
        if (!call.response.status.isSuccess()) context.throwDescribeExecutionError(call, payload)
        val builder = DescribeExecutionResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder after
        // correctErrors runs.
        payload?.let { deserializeDescribeExecutionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
