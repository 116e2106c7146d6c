/*
 * Builds the JSON body of an UpdateAgreement request. Eight field descriptors, one per JSON key,
 * are registered in a single object descriptor, and serializeStruct then writes each non-null
 * request property under its key. The same descriptor instances must be used both when building
 * the object descriptor and in the field() calls. The descriptors are rebuilt on every call, and
 * the finished bytes are returned.
 */
@file:JvmName("UpdateAgreementOperationSerializerKt")

package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateAgreementRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateAgreementOperationBody(context: ExecutionContext, input: UpdateAgreementRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessRole"))
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val BASEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseDirectory"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOCALPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocalProfileId"))
    val PARTNERPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PartnerProfileId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    // Status is the only Enum kind, and it is written through it.value, so the JSON receives the
    // enum's string value rather than the Kotlin object.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSROLE_DESCRIPTOR)
        field(AGREEMENTID_DESCRIPTOR)
        field(BASEDIRECTORY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOCALPROFILEID_DESCRIPTOR)
        field(PARTNERPROFILEID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all. For example, with agreementId "a-1" and serverId
        // "s-1" set and the rest null, the output is {"AgreementId":"a-1","ServerId":"s-1"}, with
        // keys in the order of these calls.
        input.accessRole?.let { field(ACCESSROLE_DESCRIPTOR, it) }
        input.agreementId?.let { field(AGREEMENTID_DESCRIPTOR, it) }
        input.baseDirectory?.let { field(BASEDIRECTORY_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.localProfileId?.let { field(LOCALPROFILEID_DESCRIPTOR, it) }
        input.partnerProfileId?.let { field(PARTNERPROFILEID_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }

    // This is read only after serializeStruct has returned, so the JSON object is already closed.
    return serializer.toByteArray()
}
