/*
 * Builds the JSON request body for the describe-agreement call from a DescribeAgreementRequest:
 * two string field descriptors are grouped into one object descriptor, then each non-null input
 * property is written under its JSON name and the serializer's buffer is returned as bytes.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeAgreementRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeAgreementOperationBody(context: ExecutionContext, input: DescribeAgreementRequest): ByteArray {
    val serializer = JsonSerializer()
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGREEMENTID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out, not written as JSON null; for agreementId "a-1" and
        // serverId null the body is {"AgreementId":"a-1"}.
        input.agreementId?.let { field(AGREEMENTID_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
