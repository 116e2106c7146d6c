/*
 * Builds a CopyStepDetails from a JSON object by routing each key to a builder property by
 * descriptor index. DestinationFileLocation is a nested object handed to
 * deserializeInputFileLocationDocument. OverwriteExisting is read as a string and mapped to its
 * enum. Unregistered keys are skipped, and reading stops when findNextFieldIndex returns null,
 * after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CopyStepDetails
import aws.sdk.kotlin.services.transfer.model.OverwriteExisting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCopyStepDetailsDocument(deserializer: Deserializer): CopyStepDetails {
    val builder = CopyStepDetails.Builder()
    val DESTINATIONFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationFileLocation"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OVERWRITEEXISTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OverwriteExisting"))
    val SOURCEFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceFileLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONFILELOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERWRITEEXISTING_DESCRIPTOR)
        field(SOURCEFILELOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order, and a repeated key overwrites the value assigned earlier in
        // the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it consumes the whole
                // DestinationFileLocation object before the loop asks for the next key.
                DESTINATIONFILELOCATION_DESCRIPTOR.index -> builder.destinationFileLocation = deserializeInputFileLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OVERWRITEEXISTING_DESCRIPTOR.index -> builder.overwriteExisting = OverwriteExisting.fromValue(deserializeString())
                SOURCEFILELOCATION_DESCRIPTOR.index -> builder.sourceFileLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
