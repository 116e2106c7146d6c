/*
 * Reads a described workflow from one JSON object into a DescribedWorkflow. Descriptor indexes
 * fixed by the object descriptor drive a when that routes each key to a builder property. Both
 * step arrays and the tag array are read element by element, with each element handed to its own
 * document reader on the shared deserializer. Any null element aborts the read.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedWorkflow
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.WorkflowStep
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribedWorkflowDocument(deserializer: Deserializer): DescribedWorkflow {
    val builder = DescribedWorkflow.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ONEXCEPTIONSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OnExceptionSteps"))
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Steps"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))
    // Index order comes from these field calls, and the when branches below match against those
    // indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ONEXCEPTIONSTEPS_DESCRIPTOR)
        field(STEPS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known key gives its index, the end of the object gives null, and any other key is
            // consumed by skipValue.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // OnExceptionSteps and Steps are read by identical loops into separate lists, each
                // element going through deserializeWorkflowStepDocument. Array order is kept, so
                // the first JSON step is element 0.
                ONEXCEPTIONSTEPS_DESCRIPTOR.index -> builder.onExceptionSteps = deserializer.deserializeList(ONEXCEPTIONSTEPS_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkflowStep>()
                    while (hasNextElement()) {
                        // The null check runs before the nested reader, so a null step throws with
                        // this list's key name in the message.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'OnExceptionSteps'.")
                        }
                        val el0 = deserializeWorkflowStepDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // A repeated Steps key replaces the earlier list rather than appending to it.
                STEPS_DESCRIPTOR.index -> builder.steps = deserializer.deserializeList(STEPS_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkflowStep>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Steps'.")
                        }
                        val el0 = deserializeWorkflowStepDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Tags use the same loop with deserializeTagDocument; an empty array yields an
                // empty list.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        }
                        val el0 = deserializeTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                // The closing brace ends the loop; unlisted keys have already been consumed by
                // skipValue on the way.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the finished builder, after the loop and before build.
    builder.correctErrors()
    return builder.build()
}
