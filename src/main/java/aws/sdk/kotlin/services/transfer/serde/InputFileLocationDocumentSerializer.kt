/*
 * Writes an InputFileLocation as a JSON object whose two optional members are nested objects, each
 * handed to its own document serializer.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.InputFileLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInputFileLocationDocument(serializer: Serializer, input: InputFileLocation) {
    // The struct kind marks these keys as nested objects rather than scalar values.
    val EFSFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EfsFileLocation"))
    val S3FILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3FileLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFSFILELOCATION_DESCRIPTOR)
        field(S3FILELOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Passing the function reference lets the field write a nested object. A null location
        // writes no key, and both keys are written when both locations are set.
        input.efsFileLocation?.let { field(EFSFILELOCATION_DESCRIPTOR, it, ::serializeEfsFileLocationDocument) }
        input.s3FileLocation?.let { field(S3FILELOCATION_DESCRIPTOR, it, ::serializeS3InputFileLocationDocument) }
    }
}
