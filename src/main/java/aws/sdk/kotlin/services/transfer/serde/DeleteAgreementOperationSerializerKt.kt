/*
 * Encodes a DeleteAgreementRequest as a JSON object holding the optional AgreementId and ServerId
 * fields. The bytes become the body of the request built by DeleteAgreementOperationSerializer.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteAgreementRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAgreementOperationBody(context: ExecutionContext, input: DeleteAgreementRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are created on every call, and their serial names give the JSON keys.
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGREEMENTID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Fields that are null are omitted. For example, agreementId "a-1" with serverId null gives
    // {"AgreementId":"a-1"}.
    input.agreementId?.let { objectSerializer.field(AGREEMENTID_DESCRIPTOR, it) }
    input.serverId?.let { objectSerializer.field(SERVERID_DESCRIPTOR, it) }
    objectSerializer.endStruct()
    return serializer.toByteArray()
}
