/*
 * Reads a JSON object holding a file system id and a path into an EfsFileLocation. It takes the
 * two string keys in either order and skips any other key with skipValue before correcting and
 * building the result.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.EfsFileLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEfsFileLocationDocument(deserializer: Deserializer): EfsFileLocation {
    val builder = EfsFileLocation.Builder()
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemId"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }
    // Missing keys leave their properties unset; a key that appears twice keeps the later value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                // The end of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once all keys are read, before build.
    builder.correctErrors()
    return builder.build()
}
