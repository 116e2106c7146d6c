/*
 * Writes a PosixProfile as a JSON object with Uid, Gid and SecondaryGids keys, using descriptors
 * that match those of the PosixProfile deserializer.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.PosixProfile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePosixProfileDocument(serializer: Serializer, input: PosixProfile) {
    val GID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Gid"))
    val SECONDARYGIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecondaryGids"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Uid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GID_DESCRIPTOR)
        field(SECONDARYGIDS_DESCRIPTOR)
        field(UID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in Uid, Gid, SecondaryGids order rather than the order the descriptor
        // registers them, and key order carries no meaning in a JSON object.
        field(UID_DESCRIPTOR, input.uid)
        field(GID_DESCRIPTOR, input.gid)
        // A null list is left out of the output entirely rather than written as an empty array.
        if (input.secondaryGids != null) {
            listField(SECONDARYGIDS_DESCRIPTOR) {
                for (el0 in input.secondaryGids) {
                    serializeLong(el0)
                }
            }
        }
    }
}
