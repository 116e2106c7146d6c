/*
 * Builds the HTTP request for ListFileTransferResults as a POST to the root path, with the request
 * fields serialized as a JSON body by serializeListFileTransferResultsOperationBody and tagged
 * with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListFileTransferResultsOperationSerializer : HttpSerializer.NonStreaming<ListFileTransferResultsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFileTransferResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListFileTransferResultsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-Empty body, and setMissing keeps any value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
