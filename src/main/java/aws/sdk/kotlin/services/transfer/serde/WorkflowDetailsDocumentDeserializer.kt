/*
 * Reads a JSON object into a WorkflowDetails, filling a builder as the OnUpload and
 * OnPartialUpload keys arrive in any order. Each key is resolved to one of two list-field
 * descriptors. Each list element is handed to deserializeWorkflowDetailDocument. Keys the
 * descriptors don't know are skipped, and the builder is finished only after the whole object has
 * been read.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WorkflowDetail
import aws.sdk.kotlin.services.transfer.model.WorkflowDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWorkflowDetailsDocument(deserializer: Deserializer): WorkflowDetails {
    val builder = WorkflowDetails.Builder()
    val onPartialUploadDescriptor = SdkFieldDescriptor(SerialKind.List,
                        JsonSerialName("OnPartialUpload"))
    val onUploadDescriptor = SdkFieldDescriptor(SerialKind.List,
                        JsonSerialName("OnUpload"))
    // findNextFieldIndex resolves JSON keys only against the fields registered here. The when
    // below compares that result with each descriptor's index, so the order of its branches does
    // not matter.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(onPartialUploadDescriptor)
        field(onUploadDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                onUploadDescriptor.index -> builder.onUpload = deserializer.deserializeList(onUploadDescriptor) {
                    val col0 = mutableListOf<WorkflowDetail>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than dropped, so an OnUpload value
                        // such as [{...}, null] fails the whole read instead of yielding a
                        // one-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeWorkflowDetailDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'OnUpload'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                onPartialUploadDescriptor.index -> builder.onPartialUpload = deserializer.deserializeList(onPartialUploadDescriptor) {
                    val col0 = mutableListOf<WorkflowDetail>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeWorkflowDetailDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'OnPartialUpload'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means no keys remain. Any unrecognized key goes to skipValue, so
                // its value is consumed and ignored rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after every key has been consumed and before build. A field absent from the input
        // has never been assigned on the builder at this point.
        builder.correctErrors()
    }

    return builder.build()
}
