/*
 * Turns an UpdateConnector HTTP response into either a thrown exception or the response's fields.
 * On failure, the error code is parsed from the headers and body and selects a per-code exception
 * deserializer; any code not listed becomes a generic TransferException. Every error path attaches
 * the wrapped response as metadata. On success, the JSON body is walked key by key and only
 * ConnectorId is kept.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.model.UpdateConnectorResponse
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

/**
 * The return type is Nothing, so callers never continue past this call; every path ends in a
 * throw.
 */
internal fun throwUpdateConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall hands the payload's bytes to the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code itself cannot be parsed, a TransferException wrapping the cause is thrown
    // with null error details, and the per-code dispatch below is skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw TransferException(message, ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

   // Codes must match exactly. For example, "ThrottlingException" goes to its own deserializer,
   // while an unlisted code falls to the generic exception, which carries only the parsed message.
   val ex = when (errorDetails.code) {
      "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
      "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
      "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
      else -> TransferException(errorDetails.message)
   }

   // The error metadata is set on whichever exception was chosen, including the generic fallback.
   throw ex.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeUpdateConnectorOperationBody(builder: UpdateConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Descriptors are rebuilt on each call; the field's index is what the loop below compares
    // against.
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Unknown keys
        // are skipped, so extra fields in the body do not fail parsing, and a repeated ConnectorId
        // overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
               CONNECTORID_DESCRIPTOR.index -> builder.connectorId = deserializeString()
               null -> break@loop
               else -> skipValue()
            }
        }
    }
}
