/*
 * Builds the HTTP request for StartRemoteMove as a POST to the root path. Its body is a JSON
 * object holding the connector ID, the source path and the target path. The class leaves body
 * encoding to the top-level function and sets the awsJson 1.1 content type only when that body is
 * non-empty.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartRemoteMoveRequest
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

internal class StartRemoteMoveOperationSerializer: HttpSerializer.NonStreaming<StartRemoteMoveRequest> {
    override fun serialize(context: ExecutionContext, input: StartRemoteMoveRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeStartRemoteMoveOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeStartRemoteMoveOperationBody(context: ExecutionContext, input: StartRemoteMoveRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourcePath"))
    val TARGETPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetPath"))
    
    run {
        // The object descriptor lists all three fields, even though only the non-null ones are
        // written below.
        val objDescriptor = SdkObjectDescriptor.build {
            field(CONNECTORID_DESCRIPTOR)
            field(SOURCEPATH_DESCRIPTOR)
            field(TARGETPATH_DESCRIPTOR)
        }
        
        serializer.beginStruct(objDescriptor).apply {
            // Each member is written only when it is non-null. With sourcePath "/a", targetPath
            // "/b" and no connectorId, the body is {"SourcePath":"/a","TargetPath":"/b"}.
            input.connectorId?.let { field(CONNECTORID_DESCRIPTOR, it) }
            input.sourcePath?.let { field(SOURCEPATH_DESCRIPTOR, it) }
            input.targetPath?.let { field(TARGETPATH_DESCRIPTOR, it) }
        }.endStruct()
    }
    // endStruct has already closed the object, so the returned bytes form one complete JSON
    // object.
    return serializer.toByteArray()
}
