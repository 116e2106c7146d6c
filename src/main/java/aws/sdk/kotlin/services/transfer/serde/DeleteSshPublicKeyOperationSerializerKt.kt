/*
 * Writes a DeleteSshPublicKey request as a JSON object with up to three string keys, ServerId,
 * SshPublicKeyId and UserName, and returns the encoded bytes used as the HTTP body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteSshPublicKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteSshPublicKeyOperationBody(context: ExecutionContext, input: DeleteSshPublicKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Single field descriptor for "ServerId"
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))

    // Single field descriptor for "SshPublicKeyId"
    val SSHPUBLICKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SshPublicKeyId"))

    // Single field descriptor for "UserName"
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    run {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SERVERID_DESCRIPTOR)
            field(SSHPUBLICKEYID_DESCRIPTOR)
            field(USERNAME_DESCRIPTOR)
        }
        // Each property is written only when it is non-null. With serverId "s-1", sshPublicKeyId
        // "key-1" and userName null, the object holds just the ServerId and SshPublicKeyId keys,
        // and no JSON nulls are emitted.
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
            input.sshPublicKeyId?.let { field(SSHPUBLICKEYID_DESCRIPTOR, it) }
            input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
            endStruct()
        }
    }
    // The bytes are taken only after endStruct has closed the object.
    return serializer.toByteArray()
}
