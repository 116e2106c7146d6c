/*
 * Turns a DescribeAccess HTTP response into a DescribeAccessResponse. Failures are routed to
 * throwDescribeAccessError, and the body is read only on success.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAccessOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAccessResponse {
        if (!call.response.status.isSuccess()) throwDescribeAccessError(context, call, payload)

        val builder = DescribeAccessResponse.Builder()
        // A null payload leaves every field unset; correctErrors then runs on whatever the body
        // supplied, before build.
        if (payload != null) deserializeDescribeAccessOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
