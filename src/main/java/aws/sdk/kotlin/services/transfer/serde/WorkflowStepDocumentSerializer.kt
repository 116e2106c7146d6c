/*
 * Writes a WorkflowStep as a JSON object made of the Type enum plus whichever step-details members
 * are non-null. Each details member is delegated to its own document serializer. This is a plain
 * struct, not a union, so nothing here ties the details member to Type or stops several details
 * members from being written together.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WorkflowStep
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkflowStepDocument(serializer: Serializer, input: WorkflowStep) {
    val COPYSTEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CopyStepDetails"))
    val CUSTOMSTEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomStepDetails"))
    val DECRYPTSTEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DecryptStepDetails"))
    val DELETESTEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeleteStepDetails"))
    val TAGSTEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TagStepDetails"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYSTEPDETAILS_DESCRIPTOR)
        field(CUSTOMSTEPDETAILS_DESCRIPTOR)
        field(DECRYPTSTEPDETAILS_DESCRIPTOR)
        field(DELETESTEPDETAILS_DESCRIPTOR)
        field(TAGSTEPDETAILS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each details member is written only when set, so a completely empty step produces {}.
        input.copyStepDetails?.let { field(COPYSTEPDETAILS_DESCRIPTOR, it, ::serializeCopyStepDetailsDocument) }
        // Serializer::serializeCustomStepDetailsDocument refers to an extension on Serializer,
        // while ::serializeCopyStepDetailsDocument refers to a plain two-argument function. Both
        // fit field, which calls them with the serializer and the value.
        input.customStepDetails?.let { field(CUSTOMSTEPDETAILS_DESCRIPTOR, it, Serializer::serializeCustomStepDetailsDocument) }
        input.decryptStepDetails?.let { field(DECRYPTSTEPDETAILS_DESCRIPTOR, it, Serializer::serializeDecryptStepDetailsDocument) }
        input.deleteStepDetails?.let { field(DELETESTEPDETAILS_DESCRIPTOR, it, ::serializeDeleteStepDetailsDocument) }
        input.tagStepDetails?.let { field(TAGSTEPDETAILS_DESCRIPTOR, it, ::serializeTagStepDetailsDocument) }
        // Type is written last, as its wire string. A null type leaves the key out.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
