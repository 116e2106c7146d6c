/*
 * Encodes a StartServerRequest as the JSON request body: an object whose only possible field is
 * the server ID.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartServerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartServerOperationBody(context: ExecutionContext, input: StartServerRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SERVERID_DESCRIPTOR)
        }
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null serverId writes no field, so the body is just {}, while a serverId of "s-1"
            // gives {"ServerId":"s-1"}.
            input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
            endStruct()
        }
    }
    return serializer.toByteArray()
}
