/*
 * Reads one ListedAgreement summary from a JSON object. It uses the same loop as the other
 * listed-record readers: the next member name is resolved to a descriptor index, its value is
 * decoded into the builder, and the loop stops at the end of the object. Missing members leave
 * their builder fields untouched. Unknown members are consumed and dropped.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.AgreementStatusType
import aws.sdk.kotlin.services.transfer.model.ListedAgreement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListedAgreementDocument(deserializer: Deserializer): ListedAgreement {
    val builder = ListedAgreement.Builder()
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LOCALPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocalProfileId"))
    val PARTNERPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PartnerProfileId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Only the seven fields registered here can be recognized. A new member needs both a
    // descriptor in this block and a branch in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGREEMENTID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LOCALPROFILEID_DESCRIPTOR)
        field(PARTNERPROFILEID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Each branch has to consume exactly one value, either by deserializing it or by calling
    // skipValue. This keeps the reader in position for the next findNextFieldIndex call.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // a null index marks the end of the struct
            when (findNextFieldIndex()) {
                AGREEMENTID_DESCRIPTOR.index -> builder.agreementId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LOCALPROFILEID_DESCRIPTOR.index -> builder.localProfileId = deserializeString()
                PARTNERPROFILEID_DESCRIPTOR.index -> builder.partnerProfileId = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                // Status arrives as a string and is converted by AgreementStatusType.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = AgreementStatusType.fromValue(deserializeString())
                // A null index means the object has ended. Breaking here is the only way out of
                // the while loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the fully read builder just before build creates the result.
    builder.correctErrors()
    return builder.build()
}
