/*
 * Reads one ListedCertificate from a JSON object by matching keys against seven descriptors.
 * Timestamps are converted from epoch seconds and enum strings through fromValue, and the result
 * is built after correctErrors. It takes the deserializer from its caller rather than raw bytes,
 * so it reads from wherever that stream currently stands.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CertificateStatusType
import aws.sdk.kotlin.services.transfer.model.CertificateUsageType
import aws.sdk.kotlin.services.transfer.model.ListedCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeListedCertificateDocument(deserializer: Deserializer): ListedCertificate {
    val builder = ListedCertificate.Builder()
    val ACTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ActiveDate"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INACTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InactiveDate"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val USAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Usage"))
    // Each descriptor's index comes from its place in this build block, and findNextFieldIndex
    // below reports those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEDATE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CERTIFICATEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INACTIVEDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USAGE_DESCRIPTOR)
    }
    // Type and any other key are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS reads a JSON number as seconds since the Unix epoch, so 86400
                // becomes an instant one day after it.
                ACTIVEDATE_DESCRIPTOR.index -> builder.activeDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INACTIVEDATE_DESCRIPTOR.index -> builder.inactiveDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status and Usage are read as plain strings and mapped with fromValue on their
                // enum types.
                STATUS_DESCRIPTOR.index -> builder.status = CertificateStatusType.fromValue(deserializeString())
                USAGE_DESCRIPTOR.index -> builder.usage = CertificateUsageType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once the object is fully read, whichever keys were present, and before
    // build.
    builder.correctErrors()
    return builder.build()
}
