/*
 * Turns the HTTP reply to an ImportHostKey call into either an ImportHostKeyResponse or a thrown
 * TransferException. The deserializer class checks the status first. A non-success status goes to
 * throwImportHostKeyError, which never returns. On success, deserializeImportHostKeyOperationBody
 * fills a response builder from the JSON body. The error path reads the error code from the
 * headers and payload, then hands the call to the deserializer for that code.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ImportHostKeyResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ImportHostKeyOperationDeserializer : HttpDeserializer.NonStreaming<ImportHostKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportHostKeyResponse {
        // throwImportHostKeyError has return type Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwImportHostKeyError(context, call, payload)
        val builder = ImportHostKeyResponse.Builder()
        // A null payload leaves hostKeyId and serverId unset, and the builder still goes through
        // correctErrors and build.
        if (payload != null) deserializeImportHostKeyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwImportHostKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response built around the payload bytes, so the per-code
    // deserializers and the metadata step below get the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // Codes are matched as exact strings. Any code not listed, or a missing one, falls to the else
    // branch, which keeps only the parsed message.
    val e: TransferException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }

    // Metadata is attached after the exception type is chosen, so every branch, including the else
    // branch, carries the response and error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeImportHostKeyOperationBody(builder: ImportHostKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HOSTKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTKEYID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }
    // The loop reads keys until findNextFieldIndex returns null at the end of the object. Unknown
    // keys are skipped, so extra fields in the reply do not fail parsing. If a key repeats, the
    // last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOSTKEYID_DESCRIPTOR.index -> builder.hostKeyId = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
