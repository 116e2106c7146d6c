/*
 * Builds the HTTP request for the StartRemoteDelete operation. The serializer class sets a POST to
 * the root path, and the top-level function turns the request's connector ID and delete path into
 * a JSON object body. The class calls that function once per request and then gives a non-empty
 * body the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartRemoteDeleteRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class StartRemoteDeleteOperationSerializer : HttpSerializer.NonStreaming<StartRemoteDeleteRequest> {
    override fun serialize(context: ExecutionContext, input: StartRemoteDeleteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        // The body is produced before any header is set, because the Content-Type choice below
        // depends on whether the body is empty.
        val payload = serializeStartRemoteDeleteOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder instead of
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeStartRemoteDeleteOperationBody(context: ExecutionContext, input: StartRemoteDeleteRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val DELETEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeletePath"))
    
    run {
        val objDescriptor = SdkObjectDescriptor.build {
            field(CONNECTORID_DESCRIPTOR)
            field(DELETEPATH_DESCRIPTOR)
        }
        
        serializer.beginStruct(objDescriptor).apply {
            // Null members are left out of the object, so connectorId "c-1" with a null deletePath
            // serializes as {"ConnectorId":"c-1"}.
            input.connectorId?.let { field(CONNECTORID_DESCRIPTOR, it) }
            input.deletePath?.let { field(DELETEPATH_DESCRIPTOR, it) }
        }.endStruct()
    }
    return serializer.toByteArray()
}
