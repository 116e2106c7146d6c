/*
 * Builds the StartFileTransfer request: the class sets method, path, body and Content-Type, and
 * the body comes from serializeStartFileTransferOperationBody, which encodes the request's three
 * strings and two path lists as a JSON object.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartFileTransferRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartFileTransferOperationSerializer : HttpSerializer.NonStreaming<StartFileTransferRequest> {
    override fun serialize(context: ExecutionContext, input: StartFileTransferRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a POST to the fixed path "/"; no request member is placed in the URL.
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        // The body is serialized even when every member is null, in which case it holds an object
        // with no members.
        val payload = serializeStartFileTransferOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value set
        // earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Members are written only when non-null; an empty path list is still written as [].
 */
internal fun serializeStartFileTransferOperationBody(context: ExecutionContext, input: StartFileTransferRequest): ByteArray {
    // A fresh JsonSerializer is created per call, so no serializer state carries over between
    // requests.
    val serializer = JsonSerializer()
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val LOCALDIRECTORYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocalDirectoryPath"))
    val REMOTEDIRECTORYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RemoteDirectoryPath"))
    // Both path lists are declared as SerialKind.List and are written below as arrays of plain
    // strings.
    val RETRIEVEFILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RetrieveFilePaths"))
    val SENDFILEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SendFilePaths"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORID_DESCRIPTOR)
        field(LOCALDIRECTORYPATH_DESCRIPTOR)
        field(REMOTEDIRECTORYPATH_DESCRIPTOR)
        field(RETRIEVEFILEPATHS_DESCRIPTOR)
        field(SENDFILEPATHS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.connectorId?.let { field(CONNECTORID_DESCRIPTOR, it) }
        input.localDirectoryPath?.let { field(LOCALDIRECTORYPATH_DESCRIPTOR, it) }
        input.remoteDirectoryPath?.let { field(REMOTEDIRECTORYPATH_DESCRIPTOR, it) }
        // Example: retrieveFilePaths = ["/a", "/b"] is written as "RetrieveFilePaths": ["/a",
        // "/b"], keeping list order.
        input.retrieveFilePaths?.let { it ->
            listField(RETRIEVEFILEPATHS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // SendFilePaths is encoded exactly like RetrieveFilePaths; the two lists are written
        // independently, and both can appear in one body.
        input.sendFilePaths?.let { it ->
            listField(SENDFILEPATHS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    // Returns the finished JSON bytes, which the class wraps with HttpBody.fromBytes.
    return serializer.toByteArray()
}
