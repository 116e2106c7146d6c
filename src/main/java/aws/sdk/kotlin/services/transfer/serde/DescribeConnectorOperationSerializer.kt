/*
 * Builds the DescribeConnector HTTP request as a POST to the root path. The body is the JSON
 * produced by serializeDescribeConnectorOperationBody, and a JSON 1.1 content type is added when
 * that body is not empty.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConnectorOperationSerializer : HttpSerializer.NonStreaming<DescribeConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDescribeConnectorOperationBody(context, input))

        // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type only
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
