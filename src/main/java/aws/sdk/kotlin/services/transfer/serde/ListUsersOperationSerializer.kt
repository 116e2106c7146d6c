/*
 * Builds the ListUsers HTTP request as a POST to the root path, with the JSON object from
 * serializeListUsersOperationBody as its body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListUsersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListUsersOperationSerializer : HttpSerializer.NonStreaming<ListUsersRequest> {
    override fun serialize(context: ExecutionContext, input: ListUsersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListUsersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only when the body is non-empty and only if no
        // Content-Type header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
