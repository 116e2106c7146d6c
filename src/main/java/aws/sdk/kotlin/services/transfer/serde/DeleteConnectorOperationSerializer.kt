/*
 * Builds the DeleteConnector HTTP request: a POST to the root path, with a JSON body from
 * serializeDeleteConnectorOperationBody that names the connector.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConnectorOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectorRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteConnectorRequest): HttpRequestBuilder {
        // Each call gets a fresh builder, so requests share no mutable state.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDeleteConnectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is non-empty, and only if no earlier step has
        // already set that header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
