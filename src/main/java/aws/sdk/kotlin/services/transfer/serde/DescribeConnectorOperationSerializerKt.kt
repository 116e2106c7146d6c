/*
 * Encodes a DescribeConnectorRequest as a JSON object whose only possible member is the
 * ConnectorId string. The bytes are returned for DescribeConnectorOperationSerializer to wrap as
 * the request body. The context parameter is accepted but not read here.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeConnectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeConnectorOperationBody(context: ExecutionContext, input: DescribeConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null connectorId writes no ConnectorId key, so the struct is closed with no members
        // instead of holding a JSON null.
        input.connectorId?.let { field(CONNECTORID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
