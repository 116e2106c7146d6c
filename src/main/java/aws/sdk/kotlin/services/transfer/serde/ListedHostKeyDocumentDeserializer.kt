/*
 * Reads one JSON object into a ListedHostKey by filling a fresh builder field by field. Six field
 * descriptors name the JSON keys and are registered in one object descriptor. The struct loop
 * matches each key it finds against their indices and stops when the reader reports no further
 * field. Keys it does not know are skipped, so extra keys do not end the read. The builder then
 * goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListedHostKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeListedHostKeyDocument(deserializer: Deserializer): ListedHostKey {
    val builder = ListedHostKey.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DATEIMPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateImported"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val FINGERPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Fingerprint"))
    val HOSTKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
        
    // Registering every descriptor here lets the loop below match it by index; a descriptor left
    // out would never be matched, and its key would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATEIMPORTED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FINGERPRINT_DESCRIPTOR)
        field(HOSTKEYID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // DateImported is read as epoch seconds, so a value of 60 becomes the instant one
                // minute after the Unix epoch.
                DATEIMPORTED_DESCRIPTOR.index -> builder.dateImported = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FINGERPRINT_DESCRIPTOR.index -> builder.fingerprint = deserializeString()
                HOSTKEYID_DESCRIPTOR.index -> builder.hostKeyId = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
