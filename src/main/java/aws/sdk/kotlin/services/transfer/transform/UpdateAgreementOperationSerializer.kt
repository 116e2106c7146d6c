/*
 * Turns an UpdateAgreementRequest into an HTTP request: a POST to "/" whose body is the JSON from
 * serializeUpdateAgreementOperationBody, labelled with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.UpdateAgreementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAgreementOperationSerializer : HttpSerialize<UpdateAgreementRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAgreementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, so no request field goes into the URL; every field travels in the
            // body.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeUpdateAgreementOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing is used here, so this value is set only when the builder has no
            // Content-Type yet.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
