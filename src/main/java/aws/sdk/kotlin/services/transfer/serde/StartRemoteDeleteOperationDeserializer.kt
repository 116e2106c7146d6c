/*
 * Handles the StartRemoteDelete HTTP answer. A non-success status goes to
 * throwStartRemoteDeleteError, which parses the error code, picks the matching modeled exception,
 * tags it with metadata and throws; a success has its JSON body read by
 * deserializeStartRemoteDeleteOperationBody, which copies DeleteId into the builder before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartRemoteDeleteResponse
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

internal class StartRemoteDeleteOperationDeserializer : HttpDeserializer.NonStreaming<StartRemoteDeleteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartRemoteDeleteResponse {
        val response = call.response
        // throwStartRemoteDeleteError returns Nothing, so reaching the builder below means the
        // status was a success.
        if (!response.status.isSuccess()) {
            throwStartRemoteDeleteError(context, call, payload)
        }
        val builder = StartRemoteDeleteResponse.Builder()

        // With no payload the response is built with deleteId left unset; no error is raised.
        if (payload != null) {
            deserializeStartRemoteDeleteOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartRemoteDeleteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The consumed payload is put back into a copy of the response; wrappedCall is what the
    // modeled exception deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // RestJsonErrorDeserializer derives the error code and message from the headers and the
    // payload.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure here skips the dispatch below: the thrown TransferException carries the
        // original exception as cause and null error details.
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

    // Metadata is attached to whichever exception the dispatch produced, including the fallback,
    // before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Mutates the caller's builder; the loop reads DeleteId and skips every other key, and a repeated
 * DeleteId key leaves the last value.
 */
internal fun deserializeStartRemoteDeleteOperationBody(builder: StartRemoteDeleteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DELETEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeleteId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELETEID_DESCRIPTOR.index -> builder.deleteId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
