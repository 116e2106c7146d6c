/*
 * Builds the UpdateConnector HTTP request as a POST to the root path. The serialized request forms
 * the body, and the JSON 1.1 Content-Type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConnectorOperationSerializer : HttpSerializer.NonStreaming<UpdateConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so no input field is placed in the URL and all input travels in
            // the body.
            path.encoded = "/"
        }
        val payload = serializeUpdateConnectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder in place instead of
        // overwriting it.
        if(builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
