/*
 * Reads a DescribedCertificate from a serde Deserializer positioned at a certificate object. It
 * loops over the members in arrival order and stores strings directly. It turns ActiveDate and
 * InactiveDate into instants from epoch seconds and maps Status and Usage through their enum
 * types. Tags are collected as Tag objects via deserializeTagDocument, and then correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CertificateStatusType
import aws.sdk.kotlin.services.transfer.model.CertificateUsageType
import aws.sdk.kotlin.services.transfer.model.DescribedCertificate
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Takes the generic Deserializer so it can run inside a parent object's parsing, and returns once
 * the certificate object ends.
 */
internal fun deserializeDescribedCertificateDocument(deserializer: Deserializer): DescribedCertificate {
    val builder = DescribedCertificate.Builder()
    // Both dates are Timestamp kinds, and their wire form is fixed below as epoch seconds.
    val ACTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ActiveDate"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateChain"))
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INACTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InactiveDate"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Usage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEDATE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CERTIFICATE_DESCRIPTOR)
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(CERTIFICATEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INACTIVEDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order. Each matched index sets one builder property, and a
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                // The date is read as epoch seconds, so a value of 90 becomes an instant 90
                // seconds after the Unix epoch.
                ACTIVEDATE_DESCRIPTOR.index -> builder.activeDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeString()
                CERTIFICATECHAIN_DESCRIPTOR.index -> builder.certificateChain = deserializeString()
                CERTIFICATEID_DESCRIPTOR.index -> builder.certificateId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INACTIVEDATE_DESCRIPTOR.index -> builder.inactiveDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status and Usage are both Enum kinds, read as strings and then mapped by their
                // own fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = CertificateStatusType.fromValue(deserializeString())
                // Each Tags key starts a new list, so a second occurrence replaces the first list
                // instead of merging with it.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A JSON null element in Tags stops parsing with a
                        // DeserializationException.
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                USAGE_DESCRIPTOR.index -> builder.usage = CertificateUsageType.fromValue(deserializeString())
                // A null index ends the loop, and unknown keys fall to skipValue so their values
                // are passed over.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder only after every member has been read.
    builder.correctErrors()
    return builder.build()
}
