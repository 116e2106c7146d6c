/*
 * Turns a StartFileTransfer HTTP call into its response or a thrown exception. The class checks
 * the status first; on failure throwStartFileTransferError maps the error code to a modeled
 * TransferException and throws it, and on success deserializeStartFileTransferOperationBody copies
 * TransferId from the JSON body into the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartFileTransferResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class StartFileTransferOperationDeserializer : HttpDeserializer.NonStreaming<StartFileTransferResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartFileTransferResponse {
        val response = call.response
        // This check must come first; the error path returns Nothing, so the code below runs only
        // for success statuses.
        if (!response.status.isSuccess()) {
            throwStartFileTransferError(context, call, payload)
        }
        val builder = StartFileTransferResponse.Builder()

        // A null payload skips parsing, leaving transferId unset when correctErrors runs.
        if (payload != null) {
            deserializeStartFileTransferOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartFileTransferError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copied response so the modeled error deserializers
    // and the metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code and message are derived from the response headers and the payload together.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a TransferException with the parse failure as
        // its cause is thrown at once, carrying the response metadata but no error details.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // An unrecognised error code falls back to a plain TransferException with the service's message.
    val ex: TransferException = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }

    // Every exception from the dispatch, modeled or fallback, gets the wrapped response and parsed
    // details attached before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the given builder in place; only TransferId is read, and any other key in the body is
 * skipped.
 */
internal fun deserializeStartFileTransferOperationBody(builder: StartFileTransferResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TRANSFERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransferId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSFERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRANSFERID_DESCRIPTOR.index -> builder.transferId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
