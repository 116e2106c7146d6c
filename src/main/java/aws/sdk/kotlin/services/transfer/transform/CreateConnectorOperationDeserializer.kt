/*
 * Turns a failed CreateConnector HTTP call into a thrown TransferException, and copies the
 * ConnectorId field from a successful JSON body into the response builder. On the error path the
 * body is read once and put back into a copied call, so each error-specific deserializer can read
 * the same bytes again. The error code parsed from headers and body then picks which deserializer
 * builds the exception.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.CreateConnectorResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateConnectorError(context: ExecutionContext, call: HttpCall): Nothing {
    // The response body stream is read fully here; the wrapped response and call below carry these
    // bytes so later readers do not hit an already consumed stream.
    val body = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error document still ends in a TransferException,
        // with the parse failure as its cause and metadata set without error details.
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes not listed fall back to a plain TransferException holding only the parsed message.
    val ex: TransferException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> TransferException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details are attached before throwing, so
    // callers can inspect them.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateConnectorOperationBody(builder: CreateConnectorResponse.Builder, payload: ByteArray ) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val descriptor = SdkObjectDescriptor.build {
        field(CONNECTORID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTORID_DESCRIPTOR.index -> builder.connectorId = deserializeString()
                // A null index ends the loop at the end of the object; unknown fields are skipped,
                // and a missing ConnectorId leaves the builder field untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
