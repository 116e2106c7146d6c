/*
 * Turns an UpdateHostKey HTTP response into either a thrown exception or a filled
 * UpdateHostKeyResponse builder. On the error path, the error code and message are read from the
 * headers and body. A call carrying the same payload is then handed to the matching modeled error
 * deserializer. On the success path, the JSON object is walked field by field into the builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.model.UpdateHostKeyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. The payload is rewrapped so each modeled error deserializer can read the body
 * again.
 */
internal fun throwUpdateHostKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the code and message cannot be read at all, no modeled mapping is tried. A generic
    // TransferException is thrown instead, with the parse failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse)
        throw err
    }

    // Map the service error code to its modeled exception
    val ex = when(errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }

    // Both modeled and fallback exceptions get their metadata from the wrapped response and the
    // parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateHostKeyOperationBody(builder: UpdateHostKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The loop below matches fields by the index each descriptor receives when it is added to
    // OBJ_DESCRIPTOR.
    val HOSTKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTKEYID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads until findNextFieldIndex returns null at the end of the object. Unknown keys are
        // skipped rather than failing, and a key absent from the body leaves its builder property
        // untouched.
        loop@while(true) {
            when(findNextFieldIndex()) {
                HOSTKEYID_DESCRIPTOR.index -> builder.hostKeyId = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
