/*
 * Builds the HTTP request for CreateServer: a POST to the root path, with a body that comes from
 * serializeCreateServerOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateServerOperationSerializer : HttpSerializer.NonStreaming<CreateServerRequest> {
    override fun serialize(context: ExecutionContext, input: CreateServerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is given already encoded, so it is used exactly as written.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateServerOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
