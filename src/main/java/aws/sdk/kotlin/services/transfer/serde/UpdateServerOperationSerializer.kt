/*
 * Builds the awsJson 1.1 POST request for UpdateServer: it uses the root path and a body from
 * serializeUpdateServerOperationBody. A Content-Type header is added only when the body is not the
 * Empty variant and no Content-Type is already set.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateServerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateServerOperationSerializer : HttpSerializer.NonStreaming<UpdateServerRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // AWS protocol: aws.protocols#awsJson1_1
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        val payload = serializeUpdateServerOperationBody(context, input)

        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
