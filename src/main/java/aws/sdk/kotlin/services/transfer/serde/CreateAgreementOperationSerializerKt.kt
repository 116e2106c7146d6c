/*
 * Serializes a CreateAgreementRequest into a JSON request body. One descriptor is declared per
 * body key. Each non-null request field is then written under its key: enums as their value
 * string, and tags as an array of objects produced by serializeTagDocument. The finished bytes are
 * returned.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateAgreementRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateAgreementOperationBody(context: ExecutionContext, input: CreateAgreementRequest): ByteArray {
    // A fresh serializer per call holds the output, so separate calls never share buffer state.
    val serializer = JsonSerializer()
    val ACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessRole"))
    val BASEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseDirectory"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOCALPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocalProfileId"))
    val PARTNERPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PartnerProfileId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSROLE_DESCRIPTOR)
        field(BASEDIRECTORY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOCALPROFILEID_DESCRIPTOR)
        field(PARTNERPROFILEID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessRole?.let { field(ACCESSROLE_DESCRIPTOR, it) }
        input.baseDirectory?.let { field(BASEDIRECTORY_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.localProfileId?.let { field(LOCALPROFILEID_DESCRIPTOR, it) }
        input.partnerProfileId?.let { field(PARTNERPROFILEID_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
        // Status is written as its value string rather than as the enum object.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        // Null tags leave the key out, while an empty list writes an empty array. Each tag is
        // wrapped with asSdkSerializable so that serializeTagDocument writes it as a nested
        // object, in list order.
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are taken after serializeStruct has returned, once the object is complete.
    return serializer.toByteArray()
}
