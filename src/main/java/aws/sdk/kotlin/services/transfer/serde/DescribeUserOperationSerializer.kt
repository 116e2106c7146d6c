/*
 * Builds the HTTP request for DescribeUser: a POST to "/" whose body is the JSON produced by
 * serializeDescribeUserOperationBody, with a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The object that serializes HTTP requests for the DescribeUser operation.
 */
public class DescribeUserOperationSerializer : HttpSerializer.NonStreaming<DescribeUserRequest> {
    /**
     * The context is passed on to body serialization. The method, the path and the Content-Type
     * are the same for every input.
     */
    override fun serialize(context: ExecutionContext, input: DescribeUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeUserOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing does not overwrite a Content-Type header that is already present. The header
        // is only added when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
