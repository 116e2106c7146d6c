/*
 * Reads a DescribedAccess from a JSON object by walking its fields with a descriptor-driven
 * deserializer and setting each match on a builder. List entries and the posix profile go to their
 * own document deserializers. Those read from the same deserializer, so they move its position
 * forward. After the loop the builder's correctErrors runs and the finished value is built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedAccess
import aws.sdk.kotlin.services.transfer.model.HomeDirectoryMapEntry
import aws.sdk.kotlin.services.transfer.model.HomeDirectoryType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDescribedAccessDocument(deserializer: Deserializer): DescribedAccess {
    val builder = DescribedAccess.Builder()
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    val HOMEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeDirectory"))
    // HomeDirectoryMappings is a list kind, so it is read with deserializeList rather than a
    // scalar call.
    val HOMEDIRECTORYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HomeDirectoryMappings"))
    val HOMEDIRECTORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HomeDirectoryType"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val POSIXPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PosixProfile"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALID_DESCRIPTOR)
        field(HOMEDIRECTORY_DESCRIPTOR)
        field(HOMEDIRECTORYMAPPINGS_DESCRIPTOR)
        field(HOMEDIRECTORYTYPE_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POSIXPROFILE_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known field or null at the end of the
            // object, and any other value goes to the else branch.
            when (findNextFieldIndex()) {
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                HOMEDIRECTORY_DESCRIPTOR.index -> builder.homeDirectory = deserializeString()
                HOMEDIRECTORYMAPPINGS_DESCRIPTOR.index ->
                    builder.homeDirectoryMappings = deserializer.deserializeList(HOMEDIRECTORYMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<HomeDirectoryMapEntry>()
                        while (hasNextElement()) {
                            // A JSON null inside the mappings array is rejected with a
                            // DeserializationException instead of being added to the list.
                            val el0 = if (nextHasValue()) {
                                deserializeHomeDirectoryMapEntryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'HomeDirectoryMappings'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // The enum arrives in its string form and is mapped through
                // HomeDirectoryType.fromValue.
                HOMEDIRECTORYTYPE_DESCRIPTOR.index -> builder.homeDirectoryType = HomeDirectoryType.fromValue(deserializeString())
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                POSIXPROFILE_DESCRIPTOR.index -> builder.posixProfile = deserializePosixProfileDocument(deserializer)
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                // This break is the only way out of the loop, and an unrecognised key falls to
                // skipValue so extra response fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build creates the
    // DescribedAccess.
    builder.correctErrors()
    return builder.build()
}
