/*
 * Reads a DecryptStepDetails from a JSON object by pulling fields one at a time from a
 * Deserializer and storing each in a builder. Descriptors for the five known keys are registered
 * in an object descriptor, and findNextFieldIndex matches each incoming key against them. The
 * nested DestinationFileLocation is read by deserializeInputFileLocationDocument. The two enum
 * fields are read as strings and converted with fromValue. Once the object ends, correctErrors
 * runs on the builder before build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DecryptStepDetails
import aws.sdk.kotlin.services.transfer.model.EncryptionType
import aws.sdk.kotlin.services.transfer.model.OverwriteExisting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeDecryptStepDetailsDocument(): DecryptStepDetails {
    val builder = DecryptStepDetails.Builder()

    // SdkFieldDescriptors for DecryptStepDetails
    val DESTINATIONFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationFileLocation"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OVERWRITEEXISTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OverwriteExisting"))
    val SOURCEFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceFileLocation"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))

    // Object descriptor for DecryptStepDetails
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONFILELOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERWRITEEXISTING_DESCRIPTOR)
        field(SOURCEFILELOCATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys that
        // match no descriptor go to skipValue, so unknown fields, nested ones included, are
        // consumed and ignored instead of stopping the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESTINATIONFILELOCATION_DESCRIPTOR.index -> builder.destinationFileLocation = deserializeInputFileLocationDocument()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OVERWRITEEXISTING_DESCRIPTOR.index -> builder.overwriteExisting = OverwriteExisting.fromValue(deserializeString())
                SOURCEFILELOCATION_DESCRIPTOR.index -> builder.sourceFileLocation = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = EncryptionType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
