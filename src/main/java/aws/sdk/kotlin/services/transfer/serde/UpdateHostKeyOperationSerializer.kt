/*
 * Builds the HTTP request for the host key update: a POST to the root path whose body is the JSON
 * produced by serializeUpdateHostKeyOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateHostKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateHostKeyOperationSerializer : HttpSerializer.NonStreaming<UpdateHostKeyRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateHostKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, and no request member goes into the URL, so every member travels
            // in the body.
            path.encoded = "/"
        }

        // The payload is always a JSON object, even "{}" when every member is null, so the body is
        // never empty here.
        val payload = serializeUpdateHostKeyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is only added when there is a body. setMissing keeps any value already set
        // on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
