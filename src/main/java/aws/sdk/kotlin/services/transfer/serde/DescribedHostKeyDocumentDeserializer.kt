/*
 * Turns a JSON host-key description into a DescribedHostKey by reading strings, an epoch-seconds
 * timestamp and a list of Tag objects into a builder. findNextFieldIndex matches each JSON name to
 * a descriptor index, and unknown names are skipped. The loop stops at the end of the object,
 * after which correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedHostKey
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDescribedHostKeyDocument(deserializer: Deserializer): DescribedHostKey {
    val builder = DescribedHostKey.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DATEIMPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateImported"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val HOSTKEYFINGERPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyFingerprint"))
    val HOSTKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATEIMPORTED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(HOSTKEYFINGERPRINT_DESCRIPTOR)
        field(HOSTKEYID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // DateImported is read as a number of seconds since the Unix epoch, so a value of
                // 90 becomes the instant 90 seconds after it.
                DATEIMPORTED_DESCRIPTOR.index -> builder.dateImported = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                HOSTKEYFINGERPRINT_DESCRIPTOR.index -> builder.hostKeyFingerprint = deserializeString()
                HOSTKEYID_DESCRIPTOR.index -> builder.hostKeyId = deserializeString()
                // The list is read with the outer deserializer, and its result replaces
                // builder.tags as a whole. An empty JSON array yields an empty list rather than
                // null, because the while loop never runs.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // When nextHasValue reports no value for an entry, for example a JSON
                        // null, the whole response fails with DeserializationException instead of
                        // that entry being dropped.
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Tags'.") }
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // findNextFieldIndex returns null once the closing brace of the object is reached.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
