/*
 * Builds the CreateAgreement HTTP request: a POST to the root path whose body is the JSON produced
 * by serializeCreateAgreementOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateAgreementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAgreementOperationSerializer : HttpSerializer.NonStreaming<CreateAgreementRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAgreementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // No request field goes into the URL; the path is always the root.
            path.encoded = "/"
        }
        val payload = serializeCreateAgreementOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
