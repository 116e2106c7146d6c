/*
 * Builds a FileLocation from a JSON object holding an EfsFileLocation, an S3FileLocation or both,
 * passing each nested object to its own document deserializer.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFileLocationDocument(deserializer: Deserializer): aws.sdk.kotlin.services.transfer.model.FileLocation {
    val builder = aws.sdk.kotlin.services.transfer.model.FileLocation.Builder()
    val EFSFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EfsFileLocation"))
    val S3FILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3FileLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFSFILELOCATION_DESCRIPTOR)
        field(S3FILELOCATION_DESCRIPTOR)
    }
    // Both branches can run on one object, since nothing here makes the two locations exclusive:
    // if both keys are present both builder properties are set, and if neither is, neither is
    // assigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {loop@while (true) {
        when (findNextFieldIndex()) {
            EFSFILELOCATION_DESCRIPTOR.index -> {
        		builder.efsFileLocation = deserializeEfsFileLocationDocument(deserializer)
            }
            S3FILELOCATION_DESCRIPTOR.index -> {
        		builder.s3FileLocation = deserializeS3FileLocationDocument(deserializer)
            }
            null -> break@loop
            else -> skipValue()
        }
    }}
    // correctErrors runs after every field has been read, just before build().
    builder.correctErrors()
    return builder.build()
}
