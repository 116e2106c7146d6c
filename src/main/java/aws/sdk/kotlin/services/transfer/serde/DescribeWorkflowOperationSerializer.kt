/*
 * Builds the HTTP request for the DescribeWorkflow call: it is always a POST to the root path,
 * with the JSON body produced by serializeDescribeWorkflowOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeWorkflowOperationSerializer : HttpSerializer.NonStreaming<DescribeWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole request is encoded to bytes up front, because this serializer takes no
        // streaming input.
        builder.body = HttpBody.fromBytes(serializeDescribeWorkflowOperationBody(context, input))
        // Content-Type is added only when the body is not empty, and setMissing leaves any value a
        // caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
