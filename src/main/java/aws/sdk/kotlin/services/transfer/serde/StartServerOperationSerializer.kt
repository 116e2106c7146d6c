/*
 * Builds the HTTP request for starting a server: a POST to the root path whose body is the JSON
 * from serializeStartServerOperationBody, marked with the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartServerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartServerOperationSerializer : HttpSerializer.NonStreaming<StartServerRequest> {
    override fun serialize(context: ExecutionContext, input: StartServerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        val requestBytes = serializeStartServerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(requestBytes)

        // Content-Type is added only when the body is not Empty, and setMissing keeps any value
        // that an earlier step already put on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
