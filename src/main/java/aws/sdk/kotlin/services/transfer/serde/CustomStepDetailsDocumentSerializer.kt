/*
 * Writes a CustomStepDetails value as a JSON object through a generic Serializer. Four field
 * descriptors pair each property with its JSON key and value kind and are registered in one object
 * descriptor. serializeStruct then emits only the properties that are non-null, so an absent value
 * produces no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CustomStepDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeCustomStepDetailsDocument(input: CustomStepDetails) {
    // SdkFieldDescriptors for CustomStepDetails
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SOURCEFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceFileLocation"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val TIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutSeconds"))

    // Object descriptor for CustomStepDetails
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SOURCEFILELOCATION_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TIMEOUTSECONDS_DESCRIPTOR)
    }

    // Fields are written as name, target, timeoutSeconds, then sourceFileLocation. This differs
    // from the descriptor registration order, and the emitted keys follow these calls.
    serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.target?.let { field(TARGET_DESCRIPTOR, it) }
        input.timeoutSeconds?.let { field(TIMEOUTSECONDS_DESCRIPTOR, it) }
        input.sourceFileLocation?.let { field(SOURCEFILELOCATION_DESCRIPTOR, it) }
    }
}
