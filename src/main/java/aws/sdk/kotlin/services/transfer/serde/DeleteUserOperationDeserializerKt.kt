/*
 * Maps a failed DeleteUser response to an exception. It reads the error code from the headers and
 * payload, picks the matching deserializer, then attaches the response and error details before
 * throwing.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws: the modeled exception for the answer's error code, else a plain TransferException.
 */
internal fun throwDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that each modeled deserializer below reads
    // the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape itself cannot be parsed, a generic TransferException is thrown with the
    // parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val ex: TransferException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    // Metadata is attached after the branch, so both modeled and plain exceptions carry the
    // response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
