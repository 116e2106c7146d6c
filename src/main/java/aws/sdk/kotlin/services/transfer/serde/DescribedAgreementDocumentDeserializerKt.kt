/*
 * Reads a DescribedAgreement from any serde Deserializer, so a parent object's parsing can call
 * it. It walks the object's members in whatever order they arrive and assigns strings straight to
 * the builder. It converts Status through AgreementStatusType and reads Tags as a list of Tag
 * objects via deserializeTagDocument before building the result.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.AgreementStatusType
import aws.sdk.kotlin.services.transfer.model.DescribedAgreement
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The caller positions the deserializer at the start of the agreement object, and the loop reads
 * it through to its end.
 */
internal fun deserializeDescribedAgreementDocument(deserializer: Deserializer): DescribedAgreement {
    val builder = DescribedAgreement.Builder()
    val ACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessRole"))
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val BASEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseDirectory"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOCALPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocalProfileId"))
    val PARTNERPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PartnerProfileId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    // Status is declared as an Enum kind, but it is read as a string and then mapped by fromValue.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSROLE_DESCRIPTOR)
        field(AGREEMENTID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(BASEDIRECTORY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOCALPROFILEID_DESCRIPTOR)
        field(PARTNERPROFILEID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each recognized key index selects one builder property. An unknown key's value is
            // skipped, and a key seen twice keeps its last value.
            when (findNextFieldIndex()) {
                ACCESSROLE_DESCRIPTOR.index -> builder.accessRole = deserializeString()
                AGREEMENTID_DESCRIPTOR.index -> builder.agreementId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BASEDIRECTORY_DESCRIPTOR.index -> builder.baseDirectory = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LOCALPROFILEID_DESCRIPTOR.index -> builder.localProfileId = deserializeString()
                PARTNERPROFILEID_DESCRIPTOR.index -> builder.partnerProfileId = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                // fromValue maps the raw string to an AgreementStatusType, so the wire text never
                // reaches the builder directly.
                STATUS_DESCRIPTOR.index -> builder.status = AgreementStatusType.fromValue(deserializeString())
                // The list is rebuilt from scratch on each Tags key, replacing any earlier list
                // rather than appending to it.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A null element inside Tags is rejected with a DeserializationException
                        // instead of being added to the list.
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more members, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all members are read and before build, so it sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}
