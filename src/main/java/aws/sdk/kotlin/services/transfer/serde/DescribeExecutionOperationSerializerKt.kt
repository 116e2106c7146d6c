/*
 * Serializes a DescribeExecutionRequest to JSON bytes holding ExecutionId and WorkflowId, for use
 * as the request body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeExecutionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeExecutionOperationBody(context: ExecutionContext, input: DescribeExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionId"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))
    // The descriptors are local and rebuilt on each call, so nothing is shared between requests.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONID_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null. For example, a request with executionId
        // set and workflowId null yields an object with just ExecutionId.
        input.executionId?.let { field(EXECUTIONID_DESCRIPTOR, it) }
        input.workflowId?.let { field(WORKFLOWID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
