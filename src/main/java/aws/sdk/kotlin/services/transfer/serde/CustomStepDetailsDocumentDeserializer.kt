/*
 * Reads a CustomStepDetails object from the given deserializer by matching its four known keys and
 * skipping all others, then builds the model from the filled builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CustomStepDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomStepDetailsDocument(deserializer: Deserializer): CustomStepDetails {
    val builder = CustomStepDetails.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SOURCEFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceFileLocation"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    // TimeoutSeconds is the only integer member and is read with deserializeInt; the other three
    // members are strings.
    val TIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SOURCEFILELOCATION_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TIMEOUTSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key. A null from findNextFieldIndex means the object has ended, and
        // an unknown key has its value skipped so that later keys are still read correctly.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCEFILELOCATION_DESCRIPTOR.index -> builder.sourceFileLocation = deserializeString()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                TIMEOUTSECONDS_DESCRIPTOR.index -> builder.timeoutSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build in every case, including an empty
    // object.
    builder.correctErrors()
    return builder.build()
}
