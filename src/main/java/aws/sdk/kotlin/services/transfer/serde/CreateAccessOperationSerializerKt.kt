/*
 * Encodes a CreateAccessRequest as a JSON object, with one field descriptor per request member
 * that maps it to its JSON key and kind. Only non-null members are written, in the order of the
 * calls inside serializeStruct. Elements of the mappings list and the POSIX profile are handed to
 * their own document serializers.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateAccessOperationBody(context: ExecutionContext, input: CreateAccessRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    val HOMEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeDirectory"))
    val HOMEDIRECTORYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HomeDirectoryMappings"))
    val HOMEDIRECTORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HomeDirectoryType"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val POSIXPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PosixProfile"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALID_DESCRIPTOR)
        field(HOMEDIRECTORY_DESCRIPTOR)
        field(HOMEDIRECTORYMAPPINGS_DESCRIPTOR)
        field(HOMEDIRECTORYTYPE_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POSIXPROFILE_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is wrapped in let, so a null member is left out rather than written as null;
        // with only serverId "s-1" set, the output is {"ServerId":"s-1"}.
        input.externalId?.let { field(EXTERNALID_DESCRIPTOR, it) }
        input.homeDirectory?.let { field(HOMEDIRECTORY_DESCRIPTOR, it) }
        // Only a null list is skipped; an empty list still writes the HomeDirectoryMappings key
        // with an empty array.
        input.homeDirectoryMappings?.let { inputVal ->
            listField(HOMEDIRECTORYMAPPINGS_DESCRIPTOR) {
                for (el0 in inputVal) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeHomeDirectoryMapEntryDocument))
                }
            }
        }
        // The enum is written as its string value, matching the Enum kind of its descriptor.
        input.homeDirectoryType?.let { field(HOMEDIRECTORYTYPE_DESCRIPTOR, it.value) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
        input.posixProfile?.let { field(POSIXPROFILE_DESCRIPTOR, it, ::serializePosixProfileDocument) }
        input.role?.let { field(ROLE_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
    }

    // The serializer holds everything written above; this returns the finished bytes that become
    // the HTTP body.
    return serializer.toByteArray()
}
