/*
 * Writes a WorkflowDetails as a JSON object whose OnUpload and OnPartialUpload keys hold lists.
 * Each element is written by serializeWorkflowDetailDocument through an asSdkSerializable wrapper.
 * The descriptors use the same key names as the matching deserializer, so a value written here can
 * be read back there.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WorkflowDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkflowDetailsDocument(serializer: Serializer, input: WorkflowDetails) {
            val onPartialUploadDescriptor = SdkFieldDescriptor(SerialKind.List,
                        JsonSerialName("OnPartialUpload"))
            val onUploadDescriptor = SdkFieldDescriptor(SerialKind.List,
                        JsonSerialName("OnUpload"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(onPartialUploadDescriptor)
                field(onUploadDescriptor)
            }

            serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // A null list is left out of the object entirely, while an empty list is still
                // written as an empty array. OnUpload is written before OnPartialUpload, following
                // the order of these calls rather than the order the fields were registered.
                input.onUpload?.let {
                    listField(onUploadDescriptor) {
                        for (el0 in it) {
                            serializeSdkSerializable(el0.asSdkSerializable(::serializeWorkflowDetailDocument))
                        }
                    }
                }
                input.onPartialUpload?.let {
                    listField(onPartialUploadDescriptor) {
                        for (el0 in it) {
                            serializeSdkSerializable(el0.asSdkSerializable(::serializeWorkflowDetailDocument))
                        }
                    }
                }
            }
        }
