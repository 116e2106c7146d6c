/*
 * Serializes a TestIdentityProvider request into JSON bytes. Five descriptors name the members,
 * and serializeStruct writes each non-null input member under its name in the order of the let
 * calls.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TestIdentityProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeTestIdentityProviderOperationBody(context: ExecutionContext, input: TestIdentityProviderRequest): ByteArray {
    val serializer = JsonSerializer()
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val SERVERPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ServerProtocol"))
    val SOURCEIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceIp"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val USERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserPassword"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERID_DESCRIPTOR)
        field(SERVERPROTOCOL_DESCRIPTOR)
        field(SOURCEIP_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
        field(USERPASSWORD_DESCRIPTOR)
    }

    // For example, serverId "s-1" and userName "u" with the rest null give
    // {"ServerId":"s-1","UserName":"u"}. A null member is left out, not written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
        // The enum is written as its string value rather than as the Kotlin object.
        input.serverProtocol?.let { field(SERVERPROTOCOL_DESCRIPTOR, it.value) }
        input.sourceIp?.let { field(SOURCEIP_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
        input.userPassword?.let { field(USERPASSWORD_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
