/*
 * Encodes a DescribeAgreementRequest as a JSON object with AgreementId and ServerId string keys
 * and leaves out null fields. The annotation sets the JVM class name that holds this top-level
 * function.
 */
@file:JvmName("DescribeAgreementOperationSerializerKt")

package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.DescribeAgreementRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeAgreementOperationBody(
    context: ExecutionContext,
    input: DescribeAgreementRequest
): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName values are the exact JSON keys written to the body.
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGREEMENTID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With agreementId "a-1" and serverId null the result is {"AgreementId":"a-1"}, and with
        // both null it is {}.
        input.agreementId?.let { field(AGREEMENTID_DESCRIPTOR, it) }

        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }

    }

    return serializer.toByteArray()
}
