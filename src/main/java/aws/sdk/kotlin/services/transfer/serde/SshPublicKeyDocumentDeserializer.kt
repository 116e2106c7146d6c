/*
 * Reads an SshPublicKey JSON object holding an import timestamp and two strings, skipping any
 * other key and building the model after correctErrors.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.SshPublicKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSshPublicKeyDocument(deserializer: Deserializer): SshPublicKey {
    val builder = SshPublicKey.Builder()
    // SerialKind.Timestamp marks the member's kind; the wire format itself is chosen below when
    // the value is read.
    val DATEIMPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateImported"))
    val SSHPUBLICKEYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SshPublicKeyBody"))
    val SSHPUBLICKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SshPublicKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATEIMPORTED_DESCRIPTOR)
        field(SSHPUBLICKEYBODY_DESCRIPTOR)
        field(SSHPUBLICKEYID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as EPOCH_SECONDS, a JSON number counting seconds since the
                // Unix epoch, so a value of 60 becomes an Instant one minute after it.
                DATEIMPORTED_DESCRIPTOR.index -> builder.dateImported = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SSHPUBLICKEYBODY_DESCRIPTOR.index -> builder.sshPublicKeyBody = deserializeString()
                SSHPUBLICKEYID_DESCRIPTOR.index -> builder.sshPublicKeyId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder, so build is chained straight onto it.
    return builder.correctErrors().build()
}
