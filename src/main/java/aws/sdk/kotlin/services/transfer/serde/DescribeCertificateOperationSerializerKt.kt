/*
 * Writes the describe-certificate request as a JSON object holding at most one string field,
 * CertificateId, and returns the bytes; DescribeCertificateOperationSerializer uses them as the
 * HTTP body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeCertificateOperationBody(context: ExecutionContext, input: DescribeCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null certificateId gives the empty object {}; an id "cert-1" gives
        // {"CertificateId":"cert-1"}.
        input.certificateId?.let { field(CERTIFICATEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
