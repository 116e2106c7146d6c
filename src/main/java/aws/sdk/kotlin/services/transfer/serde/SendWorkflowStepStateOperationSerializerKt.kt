/*
 * Encodes a SendWorkflowStepStateRequest as JSON bytes, writing each of its four members only when
 * it is non-null.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.SendWorkflowStepStateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSendWorkflowStepStateOperationBody(context: ExecutionContext, input: SendWorkflowStepStateRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionId"))
    // Status is an enum, so the string from its .value is written rather than the Kotlin constant
    // name.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Token"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOKEN_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: with only executionId and token set, the output object has just the ExecutionId
        // and Token keys.
        input.executionId?.let { field(EXECUTIONID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.token?.let { field(TOKEN_DESCRIPTOR, it) }
        input.workflowId?.let { field(WORKFLOWID_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
