/*
 * Writes the describe-server request as a JSON object with a single optional ServerId member and
 * returns its bytes; the descriptor built here ties the Kotlin field to that JSON name.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeServerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeServerOperationBody(context: ExecutionContext, input: DescribeServerRequest): ByteArray {
    val serializer = JsonSerializer()
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When serverId is null the member is left out, giving an empty object.
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
