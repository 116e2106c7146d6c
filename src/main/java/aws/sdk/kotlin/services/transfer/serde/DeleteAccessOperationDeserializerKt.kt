/*
 * Turns a failed DeleteAccess HTTP response into a thrown exception. The error code and message
 * are parsed from the response headers and payload first. A recognised code selects a matching
 * per-error deserializer, and any other code becomes a generic TransferException. Every path
 * throws, which is why the return type is Nothing.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read payload, so the per-error deserializers and
    // the attached error metadata see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the body cannot be parsed, the parse failure is kept as the cause and metadata is
        // attached with no parsed details.
        val err = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Each branch builds its own deserializer, decodes the modelled exception from the wrapped
    // call, adds the response and parsed details to it, and throws.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            val deserializer = ServiceUnavailableExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InternalServiceError" -> {
            val deserializer = InternalServiceErrorDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }

    // Codes outside the four above, for example "ThrottlingException", end here with only the
    // parsed message.
    val unknownErr = TransferException(errorDetails.message)
    unknownErr.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw unknownErr
}
