/*
 * Handles both outcomes of the describe-certificate call. The error path reads the error code from
 * headers and payload, picks a matching exception deserializer, attaches AWS error metadata from
 * the payload-wrapped response and throws. The success path walks the JSON object and sets the
 * response builder's certificate.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeCertificateResponse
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

internal fun throwDescribeCertificateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and call, and that copy, not the original,
    // is what the exception deserializers and the metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly: "ResourceNotFoundException" is built by
    // ResourceNotFoundExceptionDeserializer, while an unlisted code such as "ThrottlingException"
    // falls to the else branch.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            val ex = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServiceError" -> {
            val ex = InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidRequestException" -> {
            val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Unknown codes still surface as a TransferException carrying the parsed message and
            // metadata.
            val baseException = TransferException(errorDetails.message)
            baseException.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

internal fun deserializeDescribeCertificateOperationBody(builder: DescribeCertificateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Certificate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive; unknown fields are skipped and a null
        // index ends the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeDescribedCertificateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
