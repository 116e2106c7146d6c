/*
 * Builds the HTTP request for importing a host key: a POST to the root path, with a body produced
 * by serializeImportHostKeyOperationBody from the context and the input.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.ImportHostKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportHostKeyOperationSerializer : HttpSerialize<ImportHostKeyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ImportHostKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeImportHostKeyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the JSON 1.1 content type only when no Content-Type header is
            // already set, so a value set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
