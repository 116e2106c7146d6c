/*
 * Writes an EfsFileLocation as a JSON object using the keys FileSystemId and Path, the same names
 * its document reader matches.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.EfsFileLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEfsFileLocationDocument(serializer: Serializer, input: EfsFileLocation) {
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemId"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }
    // Keys are written in this statement order, and a null property writes no key at all, so an
    // EfsFileLocation with both properties null becomes {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fileSystemId?.let { field(FILESYSTEMID_DESCRIPTOR, it) }
        input.path?.let { field(PATH_DESCRIPTOR, it) }
    }
}
