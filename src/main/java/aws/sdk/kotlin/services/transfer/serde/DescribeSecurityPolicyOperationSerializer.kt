/*
 * Builds the HTTP request for DescribeSecurityPolicy as a POST to "/", with the body bytes coming
 * from serializeDescribeSecurityPolicyOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeSecurityPolicyOperationSerializer : HttpSerializer.NonStreaming<DescribeSecurityPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSecurityPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeSecurityPolicyOperationBody(context, input))
        // The JSON 1.1 content type is set only when there is a body, and setMissing keeps any
        // Content-Type header already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
