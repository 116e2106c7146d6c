/*
 * Writes a HomeDirectoryMapEntry as a JSON object with Entry, Target and Type keys, in that order,
 * using the same descriptors the matching deserializer reads.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHomeDirectoryMapEntryDocument(serializer: Serializer,input: aws.sdk.kotlin.services.transfer.model.HomeDirectoryMapEntry) {
    val ENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Entry"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRY_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ENTRY_DESCRIPTOR, input.entry)
        field(TARGET_DESCRIPTOR, input.target)
        // Type is written only when set, as its value string, so a null type leaves the key out of
        // the output entirely.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
