/*
 * Turns the HTTP result of the describe-connector call into a DescribeConnectorResponse, in the
 * same order as the other operation deserializers: reject a non-success status, read the payload
 * if there is one, then correct and build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error path receives the raw payload so error details can be parsed from it.
            context.throwDescribeConnectorError(call, payload)
        }

        val builder = DescribeConnectorResponse.Builder()
        if (payload != null) {
            deserializeDescribeConnectorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
