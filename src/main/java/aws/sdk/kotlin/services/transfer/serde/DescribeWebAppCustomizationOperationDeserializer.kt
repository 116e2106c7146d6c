/*
 * Turns a DescribeWebAppCustomization HTTP call into a response object. A non-success status is
 * passed to throwDescribeWebAppCustomizationError, which always throws. A success has its body, if
 * any, parsed into a builder before build() is called.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWebAppCustomizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The object that deserializes HTTP responses for the DescribeWebAppCustomization operation.
 */
public class DescribeWebAppCustomizationOperationDeserializer :
    HttpDeserializer.NonStreaming<DescribeWebAppCustomizationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DescribeWebAppCustomizationResponse {
        // throwDescribeWebAppCustomizationError returns Nothing, so the code after this check runs
        // only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwDescribeWebAppCustomizationError(context, call, payload)
        }

        return DescribeWebAppCustomizationResponse.Builder().apply {
            // With a null payload, body parsing is skipped and the builder keeps its initial
            // values.
            payload?.also { deserializeDescribeWebAppCustomizationOperationBody(this, it) }
            // Runs after the body is parsed and before build(), so it sees the parsed values.
            correctErrors()
        }.build()
    }
}
