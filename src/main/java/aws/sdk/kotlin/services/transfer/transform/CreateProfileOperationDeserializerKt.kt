/*
 * Turns a CreateProfile HTTP response into either a thrown exception or fields on the response
 * builder. The error path reads the whole body once and rebuilds the call around those bytes. It
 * then parses an error code from the headers and payload and hands the rebuilt call to a
 * deserializer chosen by that code. The success path walks the JSON object and keeps only
 * ProfileId. Both paths depend on the private descriptors at the end of the file.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.CreateProfileResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateProfileError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()

    // Replace the body so we don't need to deal with reading it twice
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers receive wrappedCall, so they read the buffered bytes rather than
    // the already drained original body.
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // error deserializing the exception, no sense trying to resolve to a modeled exception
        val exception = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        // Details are null here because no error code could be parsed, so only response metadata
        // is attached.
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // Codes must match exactly. A code not listed, such as "ConflictException", falls to the
    // generic TransferException, which carries only the parsed message.
    val exception = when (details.code) {
        "ServiceUnavailableException" -> {
            ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        }
        "InternalServiceError" -> {
            InternalServiceErrorDeserializer().deserialize(context, wrappedCall)
        }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        }
        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        }
        else -> TransferException(details.message)
    }

    // Every path that parsed details ends here, so modeled and generic exceptions carry the same
    // metadata. The Nothing return type means callers never get a value back.
    exception.setAseErrorMetadata(wrappedResponse, details)
    throw exception
}

internal fun deserializeCreateProfileOperationBody(builder: CreateProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null at the end of the object. Unknown keys are skipped,
            // so extra response members do not fail parsing.
            when (findNextFieldIndex()) {
                PROFILEID_DESCRIPTOR.index -> builder.profileId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * These descriptors are private to this file, so the serializer file can declare its own
 * OBJ_DESCRIPTOR without a clash.
 */
private val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(PROFILEID_DESCRIPTOR)
}
