/*
 * Reads the HTTP response of an UpdateUser call into an UpdateUserResponse or throws the matching
 * exception. deserialize sends a non-success status to throwUpdateUserError, which parses the
 * error code and dispatches to one of five exception deserializers. A success body goes to
 * deserializeUpdateUserOperationBody, which fills serverId and userName on the builder;
 * correctErrors and build then run.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.model.UpdateUserResponse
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

class UpdateUserOperationDeserializer : HttpDeserializer.NonStreaming<UpdateUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateUserResponse {
        val response = call.response
        // Because throwUpdateUserError returns Nothing, the code below only handles success
        // responses.
        if (!response.status.isSuccess()) throwUpdateUserError(context, call, payload)

        val builder = UpdateUserResponse.Builder()
        if (payload != null) deserializeUpdateUserOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwUpdateUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is wrapped back into the response and a copied
    // call; the exception deserializers receive wrappedCall and read the error body from it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic TransferException whose cause is the parse
        // failure; there are no parsed error details, so null is attached.
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Only five codes are mapped here. A code such as "ConflictException" or
    // "AccessDeniedException", or a missing code, produces a plain TransferException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }

    // Every exception, mapped or fallback, carries the wrapped response and the parsed error
    // details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

private fun deserializeUpdateUserOperationBody(builder: UpdateUserResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERID_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched to builder fields by descriptor index, so
        // {"UserName":"u1","ServerId":"s-1","Other":true} sets both fields regardless of their
        // order and skips Other. The loop stops when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
