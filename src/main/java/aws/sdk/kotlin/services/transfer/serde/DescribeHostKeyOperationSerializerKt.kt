/*
 * Writes a DescribeHostKeyRequest as a JSON object with HostKeyId and ServerId, and returns its
 * bytes for the request body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeHostKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeHostKeyOperationBody(context: ExecutionContext, input: DescribeHostKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val HOSTKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    // The object descriptor registers both string fields, and their JSON keys come from
    // JsonSerialName.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTKEYID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out, so with only serverId set the object holds a single
        // ServerId member.
        input.hostKeyId?.let { field(HOSTKEYID_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
