/*
 * Writes a CreateWorkflowRequest as the JSON request body. The description is written when set,
 * and the two step lists and the tag list become arrays of nested objects, with each element
 * handed to its document serializer. Both step lists share serializeWorkflowStepDocument, so a
 * step is written the same way whether it is a normal step or an exception step.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateWorkflowRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateWorkflowOperationBody(context: ExecutionContext, input: CreateWorkflowRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ONEXCEPTIONSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OnExceptionSteps"))
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Steps"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ONEXCEPTIONSTEPS_DESCRIPTOR)
        field(STEPS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A null list drops its key, but an empty list still writes the key with an empty array;
        // the same applies to Steps and Tags below.
        if (input.onExceptionSteps != null) {
            listField(ONEXCEPTIONSTEPS_DESCRIPTOR) {
                for (el0 in input.onExceptionSteps) {
                    // Elements are written in list order, each as one nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeWorkflowStepDocument))
                }
            }
        }
        if (input.steps != null) {
            listField(STEPS_DESCRIPTOR) {
                for (el0 in input.steps) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeWorkflowStepDocument))
                }
            }
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Tags use serializeTagDocument rather than the step serializer.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
