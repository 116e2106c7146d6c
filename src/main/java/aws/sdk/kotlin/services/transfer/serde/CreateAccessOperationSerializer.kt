/*
 * Builds the HTTP request for CreateAccess as a POST to the root path, with the JSON from
 * serializeCreateAccessOperationBody as its body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAccessOperationSerializer : HttpSerializer.NonStreaming<CreateAccessRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            // Method and path are fixed for this operation; nothing in the input changes them.
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/"

        
            // serialize payload
            builder.body = HttpBody.fromBytes(serializeCreateAccessOperationBody(context, input))
            // Content-Type is added only for a non-empty body, and setMissing leaves any value
            // already set on the headers unchanged.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }

        return builder
    }
}
