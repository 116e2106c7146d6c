/*
 * Builds the HTTP request for the describe-server call: a POST to the root path whose body is the
 * JSON from serializeDescribeServerOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeServerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeServerOperationSerializer : HttpSerializer.NonStreaming<DescribeServerRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeServerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so the URL does not say which operation is being called.
            path.encoded = "/"
        }
        val payload = serializeDescribeServerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // A Content-Type already set on the builder is kept; otherwise the JSON 1.1 media type is
        // added for any non-empty body.
        if (builder.body !is HttpBody.Empty && !builder.headers.contains("Content-Type")) {
            builder.headers["Content-Type"] = "application/x-amz-json-1.1"
        }
        return builder
    }
}
