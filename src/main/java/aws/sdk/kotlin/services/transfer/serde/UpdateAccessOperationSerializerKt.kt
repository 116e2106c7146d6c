/*
 * Turns an UpdateAccessRequest into a JSON object body returned as bytes. Field descriptors are
 * built on each call, registered in one object descriptor, and then used by serializeStruct to
 * write each input property that is not null. Each entry of the mappings list and the POSIX
 * profile are written by their own document serializers.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateAccessOperationBody(context: ExecutionContext, input: UpdateAccessRequest) : ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind, and the same descriptor instance must be
    // passed both to the object descriptor and to the field call that writes it.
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

    // Null properties are skipped, so a request with only serverId set yields an object holding
    // just the ServerId key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.externalId?.let{field(EXTERNALID_DESCRIPTOR, it)}

        input.homeDirectory?.let{field(HOMEDIRECTORY_DESCRIPTOR, it)}

        // A non-null but empty list still writes the HomeDirectoryMappings key, with no elements.
        input.homeDirectoryMappings?.let{list ->
            listField(HOMEDIRECTORYMAPPINGS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeHomeDirectoryMapEntryDocument))
                }
            }
        }

        // The enum is written as its string value rather than as the enum object.
        input.homeDirectoryType?.let{field(HOMEDIRECTORYTYPE_DESCRIPTOR, it.value)}

        input.policy?.let{field(POLICY_DESCRIPTOR, it)}

        input.posixProfile?.let{field(POSIXPROFILE_DESCRIPTOR, it, ::serializePosixProfileDocument)}

        input.role?.let{field(ROLE_DESCRIPTOR, it)}

        input.serverId?.let{field(SERVERID_DESCRIPTOR, it)}
    }
    
    return serializer.toByteArray()
}
