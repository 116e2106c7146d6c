/*
 * Serializes a TagResource request into the JSON bytes sent as the HTTP body. The descriptors are
 * built fresh on each call and registered in an object descriptor. serializeStruct then uses them
 * to name each JSON member, and each tag element is written through serializeTagDocument.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the TagResource body: the resource's Arn and the tags to put on it.
 */
internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // Only null skips the member. An empty, non-null list still writes "Tags":[], and two tags
        // give "Tags":[{...},{...}] in list order.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
