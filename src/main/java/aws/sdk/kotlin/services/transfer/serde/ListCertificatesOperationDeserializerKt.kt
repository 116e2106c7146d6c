/*
 * Handles both outcomes of a ListCertificates reply for ListCertificatesOperationDeserializer.
 * throwListCertificatesError parses the error code and message, maps known codes to their own
 * exception deserializers and throws the result. deserializeListCertificatesOperationBody streams
 * a successful JSON body into the supplied builder, setting certificates and nextToken when they
 * are present.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListCertificatesResponse
import aws.sdk.kotlin.services.transfer.model.ListedCertificate
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListCertificatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call and the rebuilt response share the same payload bytes. The wrapped call
    // feeds the specific deserializers, and the response is what gets recorded on the exception.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // Error details are parsed from the original headers plus the raw payload. Any exception
        // raised here ends in a generic TransferException that keeps the failure as its cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response)
        throw exception
    }
    // Matching is on exact code strings, and any other code becomes a TransferException that holds
    // just the message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> TransferException(errorDetails.message)
    }
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}
internal fun deserializeListCertificatesOperationBody(builder: ListCertificatesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CERTIFICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Certificates"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Fields may arrive in any order or be absent, and an absent field leaves its builder property
    // untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CERTIFICATES_DESCRIPTOR.index -> builder.certificates =
                    deserializer.deserializeList(CERTIFICATES_DESCRIPTOR) {
                        val col0 = mutableListOf<ListedCertificate>()
                        while (hasNextElement()) {
                            // Each element must be a non-null object. A single null element aborts
                            // with DeserializationException rather than producing a shorter list.
                            val el0 = if (nextHasValue()) {
                                    deserializeListedCertificateDocument(deserializer)
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'Certificates'.")
                                }
                            col0.add(el0)
                        }
                        col0
                    }
                // A repeated NextToken key overwrites the earlier value, because each match
                // assigns the builder property again.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
