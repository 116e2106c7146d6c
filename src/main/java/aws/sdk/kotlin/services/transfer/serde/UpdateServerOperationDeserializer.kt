/*
 * Turns the HTTP response of an UpdateServer call into either an UpdateServerResponse or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwUpdateServerError, which parses the error code and picks a matching exception deserializer.
 * Otherwise deserializeUpdateServerOperationBody reads the JSON body into a builder. Both paths
 * receive the same payload bytes.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.model.UpdateServerResponse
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

class UpdateServerOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServerResponse {
        val response = call.response
        // throwUpdateServerError returns Nothing, so the builder code below runs only for a
        // success status.
        if (!response.status.isSuccess()) throwUpdateServerError(context, call, payload)

        val builder = UpdateServerResponse.Builder()
        // A null payload leaves the builder untouched, so the response is built with serverId
        // unset.
        if (payload != null) deserializeUpdateServerOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwUpdateServerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is wrapped back into the response and a copied call, so the specific exception
    // deserializers can read the error body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Any code not listed, or a null code, falls back to a plain TransferException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }

    // Whichever branch built the exception, including the fallback, gets the wrapped response and
    // parsed error details attached before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

private fun deserializeUpdateServerOperationBody(builder: UpdateServerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For {"ServerId":"s-1","Extra":5}, serverId becomes "s-1" and Extra is passed over by
        // skipValue. The loop ends when findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
