/*
 * Reads the outcome of an agreement update from JSON. On failure, throwUpdateAgreementError parses
 * the error code from the headers and body, maps it to a typed exception or a generic
 * TransferException, attaches response metadata, and throws. On success,
 * deserializeUpdateAgreementOperationBody copies AgreementId into the response builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.model.UpdateAgreementResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

/**
 * Generate a [TransferException] instance from an HTTP response or an [ErrorDetails] instance
 */
internal fun throwUpdateAgreementError(
    
    context: ExecutionContext,
    call: HttpCall,
    payload : ByteArray?
): Nothing {
    // The copied call carries the response wrapped with the payload, and it, not the original
    // call, goes to the typed deserializers and to the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(e: Exception) { 
        val ex = TransferException("Failed to parse response as 'awsJson1_1' error", e)
        ex.setAseErrorMetadata(wrappedCall.response, details = null)
        throw ex 
    }

    // An error code not in this list, including a null code, ends up as a plain TransferException
    // with the parsed message.
    val ex = when (errorDetails.code) { 
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
     }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAgreementOperationBody(builder: UpdateAgreementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGREEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgreementId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGREEMENTID_DESCRIPTOR) 
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
        // other than AgreementId are skipped, and a repeated AgreementId leaves the last value.
        loop@while(true) {
            when(findNextFieldIndex()) {
                AGREEMENTID_DESCRIPTOR.index -> builder.agreementId = deserializeString()
                null -> break@loop
                else -> skipValue()
            } 
        }
    }
}
