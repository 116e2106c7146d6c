/*
 * Builds the HTTP request for ListProfiles as a POST to the root path whose body is the serialized
 * request. The JSON 1.1 content type is added only when the body is not empty, and setMissing
 * leaves any Content-Type already present untouched.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListProfilesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListProfilesOperationSerializer : HttpSerializer.NonStreaming<ListProfilesRequest> {
    override fun serialize(context: ExecutionContext, input: ListProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListProfilesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
