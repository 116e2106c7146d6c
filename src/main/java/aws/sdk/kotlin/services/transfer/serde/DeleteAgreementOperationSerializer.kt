/*
 * Creates the DeleteAgreement HTTP request, a POST to "/" whose body is the JSON from
 * serializeDeleteAgreementOperationBody.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteAgreementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAgreementOperationSerializer : HttpSerializer.NonStreaming<DeleteAgreementRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAgreementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path never depends on the input; all request data travels in the body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteAgreementOperationBody(context, input))

        // The JSON content type is set only when a body exists, and setMissing never replaces a
        // value that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
