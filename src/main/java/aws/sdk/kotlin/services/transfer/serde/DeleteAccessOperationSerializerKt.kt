/*
 * Writes a DeleteAccessRequest as a JSON object with the optional fields ExternalId and ServerId.
 * It returns the encoded bytes that DeleteAccessOperationSerializer places in the request body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAccessOperationBody(context: ExecutionContext, input: DeleteAccessRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call; their serial names become the JSON keys.
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null field is left out rather than written as null. For example, externalId null and
    // serverId "s-1" yields {"ServerId":"s-1"}.
    input.externalId?.let { objectSerializer.field(EXTERNALID_DESCRIPTOR, it) }
    input.serverId?.let { objectSerializer.field(SERVERID_DESCRIPTOR, it) }
    objectSerializer.endStruct()
    return serializer.toByteArray()
}
