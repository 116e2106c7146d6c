/*
 * Builds the HTTP request for CreateProfile as a POST to the root path. Its body is the JSON that
 * serializeCreateProfileOperationBody produces from the input.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.CreateProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateProfileOperationSerializer : HttpSerialize<CreateProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request uses the root path, so the path alone never tells operations apart.
            path = "/"
        }
        val payload = serializeCreateProfileOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only fills in the JSON
            // 1.1 type when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
