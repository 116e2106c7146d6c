/*
 * Reads an InputFileLocation object from a shared deserializer. EfsFileLocation and S3FileLocation
 * are filled through their own document deserializers and any other key is skipped; the model is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.InputFileLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInputFileLocationDocument(deserializer: Deserializer): InputFileLocation {
    val builder = InputFileLocation.Builder()
    val EFSFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EfsFileLocation"))
    val S3FILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3FileLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFSFILELOCATION_DESCRIPTOR)
        field(S3FILELOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested readers take the same deserializer, so they consume the nested object
                // in place and the loop resumes after it.
                EFSFILELOCATION_DESCRIPTOR.index -> builder.efsFileLocation = deserializeEfsFileLocationDocument(deserializer)
                S3FILELOCATION_DESCRIPTOR.index -> builder.s3FileLocation = deserializeS3InputFileLocationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // JSON with neither key still returns a built model, with both locations unset; when both keys
    // are present, both are set.
    builder.correctErrors()
    return builder.build()
}
