/*
 * Builds the HTTP request for DeleteSshPublicKey: a POST to the root path whose body is the JSON
 * from serializeDeleteSshPublicKeyOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteSshPublicKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSshPublicKeyOperationSerializer : HttpSerializer.NonStreaming<DeleteSshPublicKeyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSshPublicKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same fixed "/" for every input, so all request data travels in the body.
        builder.url.path.encoded = "/"
        val payload = serializeDeleteSshPublicKeyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
