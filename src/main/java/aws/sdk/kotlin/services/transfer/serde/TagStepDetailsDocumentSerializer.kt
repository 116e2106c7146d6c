/*
 * Writes a TagStepDetails value as a JSON object into a serializer supplied by the caller, so the
 * object can sit nested inside an enclosing structure. Each null member is left out, and each tag
 * is written as an object by serializeS3TagDocument.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TagStepDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagStepDetailsDocument(serializer: Serializer, input: TagStepDetails) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SOURCEFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceFileLocation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SOURCEFILELOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.sourceFileLocation?.let { field(SOURCEFILELOCATION_DESCRIPTOR, it) }
        // An empty but non-null tag list still writes "Tags":[]. With Name "n" and no other
        // members, the output is just {"Name":"n"}.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeS3TagDocument))
                }
            }
        }
    }
}
