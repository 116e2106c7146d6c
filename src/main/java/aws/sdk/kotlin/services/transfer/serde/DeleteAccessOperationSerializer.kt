/*
 * Builds the HTTP request for DeleteAccess as a POST to the root path, with the JSON from
 * serializeDeleteAccessOperationBody as its body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteAccessRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAccessOperationSerializer : HttpSerializer.NonStreaming<DeleteAccessRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAccessRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/" whatever the input holds; only the body varies between
            // requests.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteAccessOperationBody(context, input))

        // setMissing keeps any Content-Type already set, and no header is added for an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
