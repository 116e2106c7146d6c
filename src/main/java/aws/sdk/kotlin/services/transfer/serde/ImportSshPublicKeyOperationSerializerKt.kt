/*
 * Writes an ImportSshPublicKeyRequest as a JSON object of up to three string keys (ServerId,
 * SshPublicKeyBody and UserName), skipping any null member. The bytes are returned for
 * ImportSshPublicKeyOperationSerializer.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ImportSshPublicKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeImportSshPublicKeyOperationBody(context: ExecutionContext, input: ImportSshPublicKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val SSHPUBLICKEYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SshPublicKeyBody"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERID_DESCRIPTOR)
        field(SSHPUBLICKEYBODY_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // Example: serverId "s-1", sshPublicKeyBody "k" and userName null give
    // {"ServerId":"s-1","SshPublicKeyBody":"k"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
        input.sshPublicKeyBody?.let { field(SSHPUBLICKEYBODY_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    // The bytes are complete only after serializeStruct has returned and closed the object.
    return serializer.toByteArray()
}
