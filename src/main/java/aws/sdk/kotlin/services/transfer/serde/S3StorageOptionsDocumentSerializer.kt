/*
 * Writes an S3StorageOptions as a JSON object whose single member, when set, holds the enum's wire
 * string.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.S3StorageOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes S3StorageOptions as one JSON object, the enum as its wire value.
 */
internal fun serializeS3StorageOptionsDocument(serializer: Serializer, input: S3StorageOptions) {
    // Same JSON name the document deserializer looks for, so output read back fills the same
    // builder field.
    val DIRECTORYLISTINGOPTIMIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DirectoryListingOptimization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYLISTINGOPTIMIZATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member adds no key at all, so an unset option produces an object with no members.
        input.directoryListingOptimization?.let { field(DIRECTORYLISTINGOPTIMIZATION_DESCRIPTOR, it.value) }
    }
}
