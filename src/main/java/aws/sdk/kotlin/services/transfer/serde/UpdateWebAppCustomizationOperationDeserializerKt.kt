/*
 * Holds the body parser and the error mapper for the update-web-app-customization response. The
 * parser walks the JSON object field by field, stores WebAppId in the builder and skips every
 * other field. The error mapper reads the error code and message from the headers and payload. It
 * picks a typed exception by code, or falls back to TransferException for an unknown code, then
 * attaches response metadata and throws.
 */
@file:JvmName("UpdateWebAppCustomizationOperationDeserializerKt")

package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppCustomizationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUpdateWebAppCustomizationOperationBody(builder: UpdateWebAppCustomizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WEBAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBAPPID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
            // not in the descriptor are skipped, so extra fields in the body do not stop parsing.
            when (findNextFieldIndex()) {
                WEBAPPID_DESCRIPTOR.index -> builder.webAppId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

internal fun throwUpdateWebAppCustomizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the payload bytes already in hand, so the per-code deserializers
    // and the error metadata read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, a generic TransferException is thrown with
        // the parse failure as its cause and null error details.
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly. For example, "ConflictException" goes to
    // ConflictExceptionDeserializer, while an unlisted or null code gives a plain
    // TransferException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    // Metadata comes from wrappedResponse, so the thrown exception carries the payload-backed
    // response together with the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
