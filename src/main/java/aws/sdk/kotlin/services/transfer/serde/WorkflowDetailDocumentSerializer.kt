/*
 * Writes a WorkflowDetail as an object with `WorkflowId` and `ExecutionRole` string keys.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WorkflowDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWorkflowDetailDocument(serializer: Serializer, input: WorkflowDetail) {
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRole"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONROLE_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both values are passed without a null check, unlike the optional fields in the VPC
        // config serializer. `WorkflowId` is written first because of the call order here, not the
        // descriptor order.
        field(WORKFLOWID_DESCRIPTOR, input.workflowId)
        field(EXECUTIONROLE_DESCRIPTOR, input.executionRole)
    }
}
