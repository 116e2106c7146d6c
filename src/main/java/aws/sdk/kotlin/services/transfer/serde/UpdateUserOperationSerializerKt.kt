/*
 * Turns an UpdateUserRequest into the bytes of one JSON object used as the update-user request
 * body. Field descriptors are rebuilt on every call and grouped into one object descriptor. Each
 * non-null request property is then written under its JSON name. A null property is left out of
 * the object, not written as JSON null. Nested values, namely home-directory mapping entries and
 * the POSIX profile, are written by their own document serializers.
 */
@file:JvmName("UpdateUserOperationSerializerKt")

package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateUserOperationBody(context: ExecutionContext, input: UpdateUserRequest): ByteArray {
    val serializer = JsonSerializer()
    val HOMEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeDirectory"))
    val HOMEDIRECTORYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HomeDirectoryMappings"))
    val HOMEDIRECTORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HomeDirectoryType"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val POSIXPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PosixProfile"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    // The object descriptor lists all eight fields, and serializeStruct uses it to open and close
    // the enclosing JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOMEDIRECTORY_DESCRIPTOR)
        field(HOMEDIRECTORYMAPPINGS_DESCRIPTOR)
        field(HOMEDIRECTORYTYPE_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POSIXPROFILE_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.homeDirectory != null) {
            field(HOMEDIRECTORY_DESCRIPTOR, input.homeDirectory)
        }
        if (input.homeDirectoryMappings != null) {
            // Each element is wrapped with asSdkSerializable so that
            // serializeHomeDirectoryMapEntryDocument writes it as a nested object. Only a null
            // list is skipped, so an empty list still produces an empty JSON array.
            listField(HOMEDIRECTORYMAPPINGS_DESCRIPTOR) {
                for (el0 in input.homeDirectoryMappings) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeHomeDirectoryMapEntryDocument))
                }
            }
        }
        if (input.homeDirectoryType != null) {
            // The enum is written as its value string, not as the Kotlin constant.
            field(HOMEDIRECTORYTYPE_DESCRIPTOR, input.homeDirectoryType.value)
        }
        if (input.policy != null) {
            field(POLICY_DESCRIPTOR, input.policy)
        }
        if (input.posixProfile != null) {
            // The POSIX profile is passed with serializePosixProfileDocument, which writes its
            // members as a nested JSON object.
            field(POSIXPROFILE_DESCRIPTOR, input.posixProfile, ::serializePosixProfileDocument)
        }
        if (input.role != null) {
            field(ROLE_DESCRIPTOR, input.role)
        }
        if (input.serverId != null) {
            field(SERVERID_DESCRIPTOR, input.serverId)
        }
        if (input.userName != null) {
            field(USERNAME_DESCRIPTOR, input.userName)
        }
    }
    // The bytes are read only after the serializeStruct block has finished and closed the object.
    return serializer.toByteArray()
}
