/*
 * Turns the HTTP reply to StartServer into an empty response or a thrown TransferException. On a
 * success status the payload is never read, and the response comes from a fresh builder. On a
 * failure status the error function parses the error code, builds the matching exception type and
 * attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartServerResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartServerOperationDeserializer: HttpDeserializer.NonStreaming<StartServerResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartServerResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwStartServerError returns Nothing, so the lines below run only for success
            // statuses.
            throwStartServerError(context, call, payload)
        }
        val builder = StartServerResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartServerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The error deserializers below receive this copy, whose response carries the payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // A failure to parse the error body becomes a TransferException with the parse error as
        // its cause and null error details in its metadata.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }
    
    // A code with no matching branch, for example an unexpected service code, falls to a plain
    // TransferException holding only the parsed message.
    val ex: TransferException = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    
    // Metadata is attached only after the exception type is chosen, so the exception thrown here
    // carries both the wrapped response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
