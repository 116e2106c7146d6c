/*
 * Encodes a DescribeWorkflowRequest as a JSON object whose only possible member is WorkflowId, and
 * returns it as bytes.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWorkflowRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeWorkflowOperationBody(context: ExecutionContext, input: DescribeWorkflowRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on each call and map the Kotlin property to its JSON key.
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKFLOWID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null workflowId is left out rather than written as null, which gives {}, while a
        // workflowId of wf-1 gives {"WorkflowId":"wf-1"}.
        input.workflowId?.let { field(WORKFLOWID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
