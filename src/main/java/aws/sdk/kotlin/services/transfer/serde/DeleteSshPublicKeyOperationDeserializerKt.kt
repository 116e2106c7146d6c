/*
 * Converts a failed DeleteSshPublicKey HTTP response into a thrown exception. It decodes the error
 * code from the headers and payload, then picks a matching exception deserializer by that code. It
 * attaches error metadata taken from the response and throws. The Nothing return type means the
 * caller never gets control back.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteSshPublicKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be decoded, the parse failure is kept as the cause, and
        // metadata is attached with no error details.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    // A code outside the five listed names, such as an unrecognized one, falls back to a generic
    // TransferException that carries only the decoded message.
    val exception = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, call.copy(response = response), payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        else -> TransferException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
