/*
 * Builds the HTTP request for ImportHostKey. It is always a POST to the root path, and the request
 * fields go in a JSON body made by serializeImportHostKeyOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ImportHostKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportHostKeyOperationSerializer() : HttpSerializer.NonStreaming<ImportHostKeyRequest> {
    override fun serialize(context: ExecutionContext, input: ImportHostKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeImportHostKeyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing adds the JSON 1.1 content type only when the body is non-empty and no
        // Content-Type header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
