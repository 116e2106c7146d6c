/*
 * Builds an S3StorageOptions from a JSON object by walking its keys once, copying the one modeled
 * member into a builder and finishing with correctErrors and build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DirectoryListingOptimization
import aws.sdk.kotlin.services.transfer.model.S3StorageOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one S3StorageOptions object; an unknown enum value becomes SdkUnknown.
 */
internal fun deserializeS3StorageOptionsDocument(deserializer: Deserializer): S3StorageOptions {
    val builder = S3StorageOptions.Builder()
    // This JSON name must match the one serializeS3StorageOptionsDocument writes, or a value
    // written by the SDK would not read back into the builder.
    val DIRECTORYLISTINGOPTIMIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DirectoryListingOptimization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYLISTINGOPTIMIZATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the descriptor index of the next known key and null once
            // the object ends; any other result falls to skipValue, which consumes the unknown
            // value so the next key lines up.
            when (findNextFieldIndex()) {
                DIRECTORYLISTINGOPTIMIZATION_DESCRIPTOR.index ->
                    builder.directoryListingOptimization = DirectoryListingOptimization.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
