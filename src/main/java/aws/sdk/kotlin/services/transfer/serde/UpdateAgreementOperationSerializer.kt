/*
 * Builds the HTTP request for an agreement update: a POST to the root path whose body is the JSON
 * bytes from serializeUpdateAgreementOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateAgreementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAgreementOperationSerializer() : HttpSerializer.NonStreaming<UpdateAgreementRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgreementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST 
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateAgreementOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
