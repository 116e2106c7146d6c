/*
 * Serializes a DescribeAccessRequest to JSON bytes, writing ExternalId and ServerId under those
 * exact keys when they are present.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeAccessRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeAccessOperationBody(context: ExecutionContext, input: DescribeAccessRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    // Each descriptor pairs a string kind with its JSON key, and the object descriptor groups them
    // for serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is omitted rather than written as JSON null, so with both values null
        // the body is an object with no members.
        input.externalId?.let { field(EXTERNALID_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
