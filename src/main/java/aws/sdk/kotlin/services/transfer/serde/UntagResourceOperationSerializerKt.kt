/*
 * Serializes an UntagResource request into JSON bytes, writing each non-null member under the name
 * its descriptor gives.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the UntagResource body: the resource's Arn and the keys of the tags to take off.
 */
internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // Tag keys are written as bare strings, not objects. Keys ["a","b"] give
        // "TagKeys":["a","b"], an empty list gives "TagKeys":[], and a null list leaves the member
        // out.
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }
    // UntagResourceOperationSerializer wraps the returned bytes into the request body.
    return serializer.toByteArray()
}
