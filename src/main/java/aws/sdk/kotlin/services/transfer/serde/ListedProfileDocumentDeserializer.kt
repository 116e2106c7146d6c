/*
 * Reads one JSON object into a ListedProfile through its builder, using the same
 * descriptor-and-loop pattern. Four keys are matched by index, unknown keys are skipped, and the
 * loop ends when no field remains. A key absent from the JSON is never set on the builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListedProfile
import aws.sdk.kotlin.services.transfer.model.ProfileType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListedProfileDocument(deserializer: Deserializer): ListedProfile {
    val builder = ListedProfile.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AS2ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("As2Id"))
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val PROFILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProfileType"))
        
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AS2ID_DESCRIPTOR)
        field(PROFILEID_DESCRIPTOR)
        field(PROFILETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AS2ID_DESCRIPTOR.index -> builder.as2Id = deserializeString()
                PROFILEID_DESCRIPTOR.index -> builder.profileId = deserializeString()
                // ProfileType is an enum on the wire, so the raw string is read first and then
                // converted with ProfileType.fromValue.
                PROFILETYPE_DESCRIPTOR.index -> builder.profileType = ProfileType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder only after the loop has consumed every key, and
    // before build produces the result.
    builder.correctErrors()
    return builder.build()
}
