/*
 * Reads an S3FileLocation object from a Deserializer and returns the finished value. Unlike the
 * error parsers above, it owns its builder: it creates the builder, fills bucket, etag, key and
 * versionId from their wire keys, runs correctErrors and builds the result.
 */
@file:JvmName("S3FileLocationDocumentDeserializerKt")

package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.S3FileLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Accepting a Deserializer instead of raw bytes lets the caller decide where in the input this
 * object is read.
 */
internal fun deserializeS3FileLocationDocument(deserializer: Deserializer): S3FileLocation {
    val builder = S3FileLocation.Builder()
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Etag"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VERSION_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(ETAG_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VERSION_ID_DESCRIPTOR)
    }

    // Fields may arrive in any order; each index is matched against the four descriptors, and any
    // other key is skipped.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index  -> builder.bucket = deserializeString()
                ETAG_DESCRIPTOR.index  -> builder.etag = deserializeString()
                KEY_DESCRIPTOR.index  -> builder.key = deserializeString()
                VERSION_ID_DESCRIPTOR.index  -> builder.versionId = deserializeString()
                // Null means no fields remain; an empty object reaches this on the first pass.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when no field was read, so an empty object still yields an S3FileLocation built
    // from the untouched builder.
    builder.correctErrors()
    return builder.build()
}
