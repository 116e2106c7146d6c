/*
 * Turns an UpdateWebApp HTTP response into either a filled response builder or a thrown exception.
 * On the error path, the error code and message are parsed from the headers and JSON payload, a
 * matching typed exception deserializer is chosen, and metadata is attached before throwing. On
 * the success path, the WebAppId field is read from the JSON body. Neither function shares state;
 * each builds its own descriptors per call.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppResponse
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

internal fun throwUpdateWebAppError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes go on a copy of the call, so every per-error deserializer and the metadata
    // step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic TransferException wraps the parse
    // failure and gets response metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A code matching none of the listed names falls back to a generic TransferException carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and fallback errors both carry
    // the response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateWebAppOperationBody(builder: UpdateWebAppResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WEBAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBAPPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unrecognised fields are skipped. For example, {"WebAppId":"w","Extra":1} sets webAppId
        // to "w" and ignores Extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                WEBAPPID_DESCRIPTOR.index -> builder.webAppId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
