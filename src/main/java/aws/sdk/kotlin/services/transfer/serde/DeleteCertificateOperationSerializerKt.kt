/*
 * Writes the JSON body for DeleteCertificate, which has the single key CertificateId.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteCertificateOperationBody(context: ExecutionContext, input: DeleteCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEID_DESCRIPTOR)
    }
    // A null certificateId leaves the key out, so the struct is written with no members. A set
    // value such as "c-1" gives one CertificateId entry.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificateId?.let { field(CERTIFICATEID_DESCRIPTOR, it) }
    }
    // Bytes are read after the struct block has closed the object.
    return serializer.toByteArray()
}
