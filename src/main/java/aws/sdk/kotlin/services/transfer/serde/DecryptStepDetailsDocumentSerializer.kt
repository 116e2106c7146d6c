/*
 * Writes a DecryptStepDetails as a JSON object using the same keys that the matching deserializer
 * reads. Descriptors with those JSON names are registered in an object descriptor. serializeStruct
 * then writes each optional property only when it is non-null, writes enum properties as their
 * string value, and writes the nested destination location through
 * serializeInputFileLocationDocument.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DecryptStepDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeDecryptStepDetailsDocument(input: DecryptStepDetails) {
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

    serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // type is written without a null check, so the key appears in every output. For example,
        // an input with only type set produces a single Type entry.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.sourceFileLocation?.let { field(SOURCEFILELOCATION_DESCRIPTOR, it) }
        input.overwriteExisting?.let { field(OVERWRITEEXISTING_DESCRIPTOR, it.value) }
        // The function reference makes the nested location be written as a child object under its
        // own key.
        input.destinationFileLocation?.let { field(DESTINATIONFILELOCATION_DESCRIPTOR, it, Serializer::serializeInputFileLocationDocument) }
    }
}
