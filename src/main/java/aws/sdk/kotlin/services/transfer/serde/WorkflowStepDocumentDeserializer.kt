/*
 * Turns a JSON object into a WorkflowStep by matching each key to one of six descriptors and
 * filling a builder. Five keys hold nested objects, and each is delegated to its own deserializer.
 * Type is a plain string mapped to WorkflowStepType. Unknown keys are skipped, and the builder is
 * completed only after the object ends.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WorkflowStep
import aws.sdk.kotlin.services.transfer.model.WorkflowStepType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkflowStepDocument(deserializer: Deserializer): WorkflowStep {
    val builder = WorkflowStep.Builder()
    val copyStepDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct,
                        JsonSerialName("CopyStepDetails"))
    val customStepDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct,
                        JsonSerialName("CustomStepDetails"))
    val decryptStepDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct,
                        JsonSerialName("DecryptStepDetails"))
    val deleteStepDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct,
                        JsonSerialName("DeleteStepDetails"))
    val tagStepDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct,
                        JsonSerialName("TagStepDetails"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum,
                            JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(copyStepDetailsDescriptor)
        field(customStepDetailsDescriptor)
        field(decryptStepDetailsDescriptor)
        field(deleteStepDetailsDescriptor)
        field(tagStepDetailsDescriptor)
        field(typeDescriptor)
    }

    // Each matching key simply overwrites its builder property. Nothing here checks that the
    // details object present agrees with Type, so several details objects, or none at all, are
    // accepted.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                copyStepDetailsDescriptor.index -> builder.copyStepDetails = deserializeCopyStepDetailsDocument(deserializer)
                customStepDetailsDescriptor.index -> builder.customStepDetails = deserializeCustomStepDetailsDocument(deserializer)
                // Decrypt details are read through an extension call on the deserializer, unlike
                // the sibling branches that pass it as an argument.
                decryptStepDetailsDescriptor.index -> builder.decryptStepDetails = deserializer.deserializeDecryptStepDetailsDocument()
                deleteStepDetailsDescriptor.index -> builder.deleteStepDetails = deserializeDeleteStepDetailsDocument(deserializer)
                tagStepDetailsDescriptor.index -> builder.tagStepDetails = deserializeTagStepDetailsDocument(deserializer)
                // The raw string goes straight to fromValue, so {"Type":"COPY"} yields whatever
                // that method returns for "COPY". If the Type key is missing, this branch never
                // runs and builder.type keeps whatever the builder already held.
                typeDescriptor.index -> builder.type = WorkflowStepType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called once all keys have been read, so it sees the final state of every field before
        // build.
        builder.correctErrors()
    }

    return builder.build()
}
