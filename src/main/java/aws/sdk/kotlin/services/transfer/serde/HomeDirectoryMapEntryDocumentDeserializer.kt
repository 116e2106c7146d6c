/*
 * Reads a home-directory mapping entry into HomeDirectoryMapEntry;
 * serializeHomeDirectoryMapEntryDocument writes the same three keys with matching descriptors, so
 * the two must be changed together.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.MapType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHomeDirectoryMapEntryDocument(deserializer: Deserializer): aws.sdk.kotlin.services.transfer.model.HomeDirectoryMapEntry {
    val builder = aws.sdk.kotlin.services.transfer.model.HomeDirectoryMapEntry.Builder()
    val ENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Entry"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRY_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {loop@while (true) {
        when (findNextFieldIndex()) {
            ENTRY_DESCRIPTOR.index -> {
        		// Entry and Target are copied as plain strings, with no check on their form.
        		builder.entry = deserializeString()
            }
            TARGET_DESCRIPTOR.index -> {
        		builder.target = deserializeString()
            }
            TYPE_DESCRIPTOR.index -> {
        		// Type is the only enum field: its string is converted with MapType.fromValue,
        		// matching the serializer that writes it.value.
        		builder.type = MapType.fromValue(deserializeString())
            }
            // The loop ends when findNextFieldIndex reports no more fields; unknown keys are
            // skipped.
            null -> break@loop
            else -> skipValue()
        }
    }}
    builder.correctErrors()
    return builder.build()
}
