/*
 * Writes an ImportCertificateRequest as the JSON request body. Each non-null member becomes one
 * key of a single object: timestamps as epoch seconds, the tag list element by element through
 * serializeTagDocument, and the usage enum through its value. Null members are left out entirely.
 * The bytes are returned for ImportCertificateOperationSerializer to wrap as the HTTP body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ImportCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeImportCertificateOperationBody(context: ExecutionContext, input: ImportCertificateRequest): ByteArray {
    // A fresh serializer is made on each call, and its bytes are read only after every field has
    // been written.
    val serializer = JsonSerializer()
    val ACTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ActiveDate"))
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateChain"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INACTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InactiveDate"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateKey"))
    // Tags is a list kind and Usage an enum kind; the other members are strings, apart from the
    // two timestamps.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Usage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEDATE_DESCRIPTOR)
        field(CERTIFICATE_DESCRIPTOR)
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INACTIVEDATE_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USAGE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The dates travel as seconds since the epoch.
        input.activeDate?.let { field(ACTIVEDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it) }
        input.certificateChain?.let { field(CERTIFICATECHAIN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.inactiveDate?.let { field(INACTIVEDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.privateKey?.let { field(PRIVATEKEY_DESCRIPTOR, it) }
        // A tags list that is non-null but empty still writes "Tags":[], while a null list writes
        // no key at all.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each Tag becomes a nested object written by serializeTagDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // The enum is written through its value property.
        input.usage?.let { field(USAGE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
