/*
 * Reads one JSON object into a ListedWorkflow by looping over its keys inside deserializeStruct
 * and copying the Arn, Description and WorkflowId strings into a ListedWorkflow.Builder. Other
 * keys are skipped, and the builder is corrected and then built once the object ends.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListedWorkflow
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeListedWorkflowDocument(deserializer: Deserializer): ListedWorkflow {
    val builder = ListedWorkflow.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each pass asks for the next key's descriptor index; with input holding Arn and an
            // unknown key, arn is set, the unknown value is skipped, and description and
            // workflowId stay unset.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                // Null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs inside the struct block after all keys are read and before build.
        builder.correctErrors()

    }

    return builder.build()
}
