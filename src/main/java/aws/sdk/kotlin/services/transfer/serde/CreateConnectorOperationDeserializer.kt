/*
 * Turns the HTTP response of the create-connector call into either a CreateConnectorResponse or a
 * thrown exception. The class checks the status first. A non-success status goes to
 * throwCreateConnectorError, which reads the error code and picks a matching per-code exception
 * deserializer, falling back to a plain TransferException. A success body goes to
 * deserializeCreateConnectorOperationBody, which fills only the connector id into the builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateConnectorResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateConnectorOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectorResponse {
        val response = call.response
        // throwCreateConnectorError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwCreateConnectorError(context, call, payload)

        val builder = CreateConnectorResponse.Builder()
        // A null payload leaves the builder with no fields set before correctErrors and build run.
        payload?.let { deserializeCreateConnectorOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun throwCreateConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response with the already-read payload attached, so the per-code
    // deserializers and the error metadata can use those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a TransferException is still thrown with the parse
    // failure as its cause and with metadata set from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Each listed code has its own deserializer. Any other code becomes a plain TransferException
    // carrying the parsed message.
    val exception =
        when (errorDetails.code) {
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> TransferException(errorDetails.message)
        }
    // Metadata is set on whichever exception was chosen, just before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateConnectorOperationBody(builder: CreateConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object, skipping
        // any key with no descriptor. For example, {"ConnectorId":"c-1","Other":1} sets
        // connectorId to "c-1" and skips Other.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONNECTORID_DESCRIPTOR.index -> builder.connectorId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
