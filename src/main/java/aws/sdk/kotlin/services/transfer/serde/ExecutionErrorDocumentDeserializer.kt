/*
 * Reads an execution error object, made of a message string and a type enum, into an
 * ExecutionError, skipping any other key.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ExecutionError
import aws.sdk.kotlin.services.transfer.model.ExecutionErrorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExecutionErrorDocument(deserializer: Deserializer): ExecutionError {
    val builder = ExecutionError.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Type is sent as a string and turned into an ExecutionErrorType by fromValue; the
                // descriptor kind is Enum, but the read is still deserializeString.
                TYPE_DESCRIPTOR.index -> builder.type = ExecutionErrorType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the closing brace and before build, so it sees whichever of the two keys were
    // present.
    builder.correctErrors()
    return builder.build()
}
