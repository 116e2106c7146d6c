/*
 * Reads one workflow step result object into the ExecutionStepResult that the ExecutionResults
 * lists are built from; the nested Error object goes to deserializeExecutionErrorDocument, while
 * Outputs and StepType are read as strings.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WorkflowStepType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExecutionStepResultDocument(deserializer: Deserializer): aws.sdk.kotlin.services.transfer.model.ExecutionStepResult {
    val builder = aws.sdk.kotlin.services.transfer.model.ExecutionStepResult.Builder()
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Error"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Outputs"))
    val STEPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StepType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERROR_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(STEPTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {loop@while (true) {
        when (findNextFieldIndex()) {
            ERROR_DESCRIPTOR.index -> {
        		builder.error = deserializeExecutionErrorDocument(deserializer)
            }
            OUTPUTS_DESCRIPTOR.index -> {
        		// Outputs is kept as the raw string from the response and is not parsed further
        		// here.
        		builder.outputs = deserializeString()
            }
            STEPTYPE_DESCRIPTOR.index -> {
        		// The step type arrives as a string and is mapped through
        		// WorkflowStepType.fromValue.
        		builder.stepType = WorkflowStepType.fromValue(deserializeString())
            }
            // Null ends the object; a key not listed above is consumed by skipValue so the reader
            // moves on to the next field.
            null -> break@loop
            else -> skipValue()
        }
    }}
    builder.correctErrors()
    return builder.build()
}
