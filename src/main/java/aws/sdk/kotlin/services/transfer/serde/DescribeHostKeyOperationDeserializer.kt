/*
 * Turns a DescribeHostKey HTTP response into a DescribeHostKeyResponse. Failures go to
 * throwDescribeHostKeyError, and successes are read into a builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeHostKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeHostKeyOperationDeserializer : HttpDeserializer.NonStreaming<DescribeHostKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeHostKeyResponse {
        // throwDescribeHostKeyError returns Nothing, so past this line the status is a success.
        if (!call.response.status.isSuccess()) throwDescribeHostKeyError(context, call, payload)
        val builder = DescribeHostKeyResponse.Builder()
        // Without a payload the builder stays empty, and hostKey is left unset before
        // correctErrors and build.
        if (payload != null) deserializeDescribeHostKeyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
