/*
 * Builds the JSON request body for UpdateHostKey from an UpdateHostKeyRequest. Its three string
 * members are declared as fields of one object and written under their JSON names.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateHostKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateHostKeyOperationBody(context: ExecutionContext, input: UpdateHostKeyRequest): ByteArray {
    val serializer = JsonSerializer()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val HOSTKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(HOSTKEYID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out instead of being written as JSON null. If all three are null,
        // the body is an empty object.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.hostKeyId?.let { field(HOSTKEYID_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
