/*
 * Writes an S3InputFileLocation as a JSON object into a serializer the caller passes in, returning
 * nothing, with Bucket and Key each written only when set.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.S3InputFileLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3InputFileLocationDocument(serializer: Serializer, input: S3InputFileLocation) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With bucket set and key null, only Bucket is written; with both null the object has no
        // members.
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
    }
}
