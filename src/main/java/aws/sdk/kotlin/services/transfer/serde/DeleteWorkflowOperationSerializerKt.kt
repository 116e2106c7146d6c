/*
 * Encodes a DeleteWorkflowRequest as a JSON object with at most one member, WorkflowId, and
 * returns the bytes.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteWorkflowRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteWorkflowOperationBody(context: ExecutionContext, input: DeleteWorkflowRequest): ByteArray {
    val serializer = JsonSerializer()
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))
    // The descriptors are built fresh on every call and live only for this one serialization.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKFLOWID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null workflowId leaves the member out entirely, so the output is then an object with
        // no members.
        input.workflowId?.let { field(WORKFLOWID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
