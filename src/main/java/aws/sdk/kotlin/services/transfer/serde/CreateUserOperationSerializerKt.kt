/*
 * Turns a CreateUserRequest into the JSON bytes of the request body. Scalar and enum members are
 * written only when non-null, and the PosixProfile structure goes through its document serializer.
 * The two lists, HomeDirectoryMappings and Tags, are written as arrays of nested objects built by
 * their element serializers. Keys appear in the order of the statements in the struct block.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns the body for one request; each call builds its own serializer and descriptors.
 */
internal fun serializeCreateUserOperationBody(context: ExecutionContext, input: CreateUserRequest): ByteArray {
    val serializer = JsonSerializer()
    val HOMEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeDirectory"))
    val HOMEDIRECTORYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HomeDirectoryMappings"))
    val HOMEDIRECTORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HomeDirectoryType"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val POSIXPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PosixProfile"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val SSHPUBLICKEYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SshPublicKeyBody"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOMEDIRECTORY_DESCRIPTOR)
        field(HOMEDIRECTORYMAPPINGS_DESCRIPTOR)
        field(HOMEDIRECTORYTYPE_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POSIXPROFILE_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(SSHPUBLICKEYBODY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.homeDirectory?.let { field(HOMEDIRECTORY_DESCRIPTOR, it) }
        // A null list leaves the key out, while an empty list still writes HomeDirectoryMappings
        // as an empty array. The null check lets the loop read the property without a null-safe
        // call.
        if (input.homeDirectoryMappings != null) {
            listField(HOMEDIRECTORYMAPPINGS_DESCRIPTOR) {
                for (el0 in input.homeDirectoryMappings) {
                    // Each mapping entry becomes one nested object written by
                    // serializeHomeDirectoryMapEntryDocument, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeHomeDirectoryMapEntryDocument))
                }
            }
        }
        // The home directory type is an enum and is written as its value string.
        input.homeDirectoryType?.let { field(HOMEDIRECTORYTYPE_DESCRIPTOR, it.value) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
        // The POSIX profile is a nested object written by its own document serializer.
        input.posixProfile?.let { field(POSIXPROFILE_DESCRIPTOR, it, ::serializePosixProfileDocument) }
        input.role?.let { field(ROLE_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
        input.sshPublicKeyBody?.let { field(SSHPUBLICKEYBODY_DESCRIPTOR, it) }
        // Tags follow the same rule as the mappings: null omits the key, and an empty list writes
        // an empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    // The result holds the finished object because the struct block has already closed.
    return serializer.toByteArray()
}
