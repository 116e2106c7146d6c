/*
 * Parses the JSON error body of a ResourceNotFoundException into the caller's builder, setting
 * message, resource and resourceType from the matching wire keys.
 */
@file:JvmName("ResourceNotFoundExceptionDeserializerKt")

package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes into the builder only; building and correctErrors belong to
 * ResourceNotFoundExceptionDeserializer.
 */
internal fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Resource"))
    val RESOURCE_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
        field(RESOURCE_TYPE_DESCRIPTOR)
    }

    // Each pass reads one key; an unrecognised key has its value skipped so reading can continue,
    // and a null index ends the loop at the close of the object.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Assignment overwrites, so if the same key repeats, the later value is kept.
                MESSAGE_DESCRIPTOR.index  -> builder.message = deserializeString()
                RESOURCE_DESCRIPTOR.index  -> builder.resource = deserializeString()
                RESOURCE_TYPE_DESCRIPTOR.index  -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
