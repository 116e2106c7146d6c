/*
 * Turns a failed DeleteCertificate answer into an exception and throws it. It reads the error code
 * from the headers and the JSON payload, picks the member deserializer for each of four modeled
 * codes, and attaches response metadata before throwing. A code outside those four, such as
 * ThrottlingException, ends as a plain TransferException that carries the service's message.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the deserializers and the metadata step are
    // given a copy of the response built on those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself can't be parsed, the parse failure becomes the cause and no error
    // details are attached, because no code was read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Each branch throws, so control gets past this when only if the code matched none of the
    // four.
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

    val unknownErr = TransferException(errorDetails.message)
    unknownErr.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw unknownErr
}
