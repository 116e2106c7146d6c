/*
 * Handles both outcomes of a CreateAgreement response: a failure is decoded into an exception and
 * thrown, and a success has its AgreementId read into the response builder. On failure, the error
 * code and message are parsed first. The code then picks an exception-specific deserializer, and
 * error metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateAgreementResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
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

internal fun throwCreateAgreementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers and the metadata get a copy of the call whose response carries the
    // already-read payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        // No parsed error details exist at this point, so the metadata is set from the response
        // alone.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly; any other code, such as "AccessDeniedException", yields null and
    // falls back to a plain TransferException carrying the parsed message.
    val deserializer = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
        "InternalServiceError" -> InternalServiceErrorDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val e = deserializer?.deserialize(context, wrappedCall, payload) ?: TransferException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateAgreementOperationBody(builder: CreateAgreementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGREEMENTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object. For
            // {"AgreementId":"a-1","Extra":5}, agreementId becomes "a-1" and Extra is skipped,
            // while a body without AgreementId leaves the field unset.
            when (findNextFieldIndex()) {
                AGREEMENTID_DESCRIPTOR.index -> builder.agreementId = deserializeString()
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
}
