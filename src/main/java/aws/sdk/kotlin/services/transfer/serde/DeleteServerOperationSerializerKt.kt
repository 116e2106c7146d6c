/*
 * Encodes a DeleteServer request as a JSON object holding at most its ServerId, and returns the
 * bytes used as the request body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteServerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteServerOperationBody(context: ExecutionContext, input: DeleteServerRequest): ByteArray {
    val serializer = JsonSerializer()
    // Single field descriptor for "ServerId"
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    run {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SERVERID_DESCRIPTOR)
        }
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null serverId writes no key at all, so the object is left without fields rather
            // than holding a JSON null.
            input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
            endStruct()
        }
    }
    return serializer.toByteArray()
}
