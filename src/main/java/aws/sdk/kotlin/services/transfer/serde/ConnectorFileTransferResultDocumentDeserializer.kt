/*
 * Reads one JSON object into a ConnectorFileTransferResult. It declares a field descriptor for
 * each expected key and registers them in an object descriptor. It then loops over the object's
 * keys and fills a builder, matching each key by descriptor index. The loop stops when no field
 * remains, and unknown keys are skipped. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ConnectorFileTransferResult
import aws.sdk.kotlin.services.transfer.model.TransferTableStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectorFileTransferResultDocument(deserializer: Deserializer): ConnectorFileTransferResult {
    val builder = ConnectorFileTransferResult.Builder()
    val FAILURECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureCode"))
    val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureMessage"))
    val FILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FilePath"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusCode"))
    // Each field must be registered here for findNextFieldIndex to map its JSON key to that
    // descriptor's index; a key not registered falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURECODE_DESCRIPTOR)
        field(FAILUREMESSAGE_DESCRIPTOR)
        field(FILEPATH_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILURECODE_DESCRIPTOR.index -> builder.failureCode = deserializeString()
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                FILEPATH_DESCRIPTOR.index -> builder.filePath = deserializeString()
                // StatusCode arrives as a JSON string and is turned into a TransferTableStatus by
                // fromValue.
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = TransferTableStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was read before build is called.
    builder.correctErrors()
    return builder.build()
}
