/*
 * Reads one JSON object into a DescribedProfile. Inside deserializeStruct, keys are matched by
 * descriptor index to builder properties. Scalars are read as strings, and the enum is converted
 * from its string form. The CertificateIds and Tags arrays are collected element by element into
 * new lists, and any null element aborts the read with DeserializationException. Unknown keys are
 * skipped, and correctErrors and build finish the object once the loop ends.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedProfile
import aws.sdk.kotlin.services.transfer.model.ProfileType
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribedProfileDocument(deserializer: Deserializer): DescribedProfile {
    val builder = DescribedProfile.Builder()
    // Both arrays use SerialKind.List so the deserializer treats them as arrays. ProfileType uses
    // SerialKind.Enum but is still read as a string below.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AS2ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("As2Id"))
    val CERTIFICATEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateIds"))
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val PROFILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProfileType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AS2ID_DESCRIPTOR)
        field(CERTIFICATEIDS_DESCRIPTOR)
        field(PROFILEID_DESCRIPTOR)
        field(PROFILETYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AS2ID_DESCRIPTOR.index -> builder.as2Id = deserializeString()
                // Builds a fresh list for each occurrence of the key, so a repeated CertificateIds
                // key replaces the earlier list instead of appending to it.
                CERTIFICATEIDS_DESCRIPTOR.index -> builder.certificateIds = deserializer.deserializeList(CERTIFICATEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected instead of being stored, so the list never
                        // contains nulls. For example, ["c-1", null] fails on the second element
                        // after "c-1" was read.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'CertificateIds'.")
                        col0.add(el0)
                    }
                    col0
                }
                PROFILEID_DESCRIPTOR.index -> builder.profileId = deserializeString()
                // The wire value is a plain string, which ProfileType.fromValue turns into the
                // enum.
                PROFILETYPE_DESCRIPTOR.index -> builder.profileType = ProfileType.fromValue(deserializeString())
                // Follows the same pattern as CertificateIds. Each element is a JSON object handed
                // to deserializeTagDocument using the same deserializer, and a null element throws
                // in the same way.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Stops at the end of the object. Keys matched by none of the branches above reach
                // the else branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once every key has been consumed, before build creates the DescribedProfile.
    builder.correctErrors()
    return builder.build()
}
