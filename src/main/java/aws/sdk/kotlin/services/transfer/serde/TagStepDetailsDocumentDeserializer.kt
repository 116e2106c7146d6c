/*
 * Reads a TagStepDetails JSON object into a builder and returns the built value. The three
 * descriptors are registered in build, which fixes the index each one carries. The read loop asks
 * for the next member's index, stores a matched value on the builder, skips unknown members and
 * stops when no member is left. Each element of Tags is read by deserializeS3TagDocument.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.S3Tag
import aws.sdk.kotlin.services.transfer.model.TagStepDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTagStepDetailsDocument(deserializer: Deserializer): TagStepDetails {
    val builder = TagStepDetails.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SOURCEFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceFileLocation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SOURCEFILELOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a member appears twice, the later value overwrites the earlier one on the
                // builder.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCEFILELOCATION_DESCRIPTOR.index -> builder.sourceFileLocation = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<S3Tag>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than dropped: [{...}, null] throws
                        // DeserializationException on the second element, so no partial list
                        // reaches the builder.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        }
                        val el0 = deserializeS3TagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
