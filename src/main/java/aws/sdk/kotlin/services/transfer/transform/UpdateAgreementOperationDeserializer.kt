/*
 * Turns UpdateAgreement HTTP responses into results or exceptions. On failure,
 * throwUpdateAgreementError reads the error body once, puts those bytes back into a copied call,
 * picks an exception type from the parsed error code, attaches metadata and throws. On success,
 * deserializeUpdateAgreementOperationBody reads the payload into the response builder and keeps
 * only AgreementId.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.model.UpdateAgreementResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing, and every path ends in a throw.
 */
internal suspend fun throwUpdateAgreementError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully here, and the bytes are reused both by the envelope parser and,
    // through wrappedCall, by whichever specific deserializer is chosen.
    val responseBytes = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBytes)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a generic TransferException wraps the cause and gets
    // metadata from the wrapped response with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBytes)
    } catch (ex: Exception) {
        val baseException = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }
    // Codes are matched as exact strings. A code outside this list, such as
    // "AccessDeniedException", falls through to a plain TransferException built from the parsed
    // message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> TransferException(errorDetails.message)
    }

    // Metadata is attached after construction, so specific and generic exceptions both carry the
    // wrapped response and parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateAgreementOperationBody(builder: UpdateAgreementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGREEMENTID_DESCRIPTOR)
        
    }

    // The loop asks for the next known field index until findNextFieldIndex returns null at the
    // end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If AgreementId appears more than once, each read overwrites the builder, so the
                // last value wins. Keys with no descriptor, for example "ServerId", go to
                // skipValue and do not stop parsing.
                AGREEMENTID_DESCRIPTOR.index -> builder.agreementId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
