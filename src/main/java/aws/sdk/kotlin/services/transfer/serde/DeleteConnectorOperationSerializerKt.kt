/*
 * Encodes a DeleteConnectorRequest as a JSON object with one optional ConnectorId string field and
 * returns the bytes.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteConnectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteConnectorOperationBody(context: ExecutionContext, input: DeleteConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. The JSON key comes from the serial name
    // "ConnectorId", not from the Kotlin property name.
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null connectorId leaves the key out, so the body becomes an empty JSON object.
        input.connectorId?.let { field(CONNECTORID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
