/*
 * Writes a CopyStepDetails as a JSON object using the same four keys that
 * deserializeCopyStepDetailsDocument reads. Each descriptor is registered in the object
 * descriptor, then every non-null property is emitted and null ones are left out of the object.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CopyStepDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCopyStepDetailsDocument(serializer: Serializer, input: CopyStepDetails) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let{field(NAME_DESCRIPTOR, it) }
        // The nested location is written by passing serializeInputFileLocationDocument as the
        // value serializer, so it appears as an inner object under DestinationFileLocation.
        input.destinationFileLocation?.let{field(DESTINATIONFILELOCATION_DESCRIPTOR, it, ::serializeInputFileLocationDocument) }
        // The enum is written as its value string, the same form the deserializer turns back into
        // an enum with fromValue.
        input.overwriteExisting?.let{field(OVERWRITEEXISTING_DESCRIPTOR, it.value) }
        input.sourceFileLocation?.let{field(SOURCEFILELOCATION_DESCRIPTOR, it) }
    }
}
