/*
 * Reads a JSON object into a PosixProfile by matching its Gid, SecondaryGids and Uid keys against
 * field descriptors and copying each value into a builder. The struct loop runs until the
 * deserializer reports no more fields, and the builder then passes through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.PosixProfile
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePosixProfileDocument(deserializer: Deserializer): PosixProfile {
    val builder = PosixProfile.Builder()
    val GID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Gid"))
    val SECONDARYGIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecondaryGids"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Uid"))
    // Registering the three descriptors here gives each one the index that findNextFieldIndex
    // reports for its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GID_DESCRIPTOR)
        field(SECONDARYGIDS_DESCRIPTOR)
        field(UID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GID_DESCRIPTOR.index -> builder.gid = deserializeLong()
                SECONDARYGIDS_DESCRIPTOR.index -> builder.secondaryGids = deserializer.deserializeList(SECONDARYGIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<Long>()
                    while (hasNextElement()) {
                        // A JSON null element is rejected rather than skipped, so the array [5,
                        // null] throws on its second element instead of yielding [5].
                        if (nextHasValue()) {
                            val el0 = deserializeLong()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SecondaryGids'.")
                        }
                    }
                    col0
                }
                UID_DESCRIPTOR.index -> builder.uid = deserializeLong()
                // Null marks the end of the object; keys with no matching descriptor fall to
                // skipValue, so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
