/*
 * Turns a DescribeConnector HTTP response into either a thrown exception or filled response
 * fields. The error path reattaches the already-read payload to the response and parses the error
 * code and message from the headers and body. It then throws a typed exception for each known
 * code, or a generic TransferException for any other code. The body path walks the top-level JSON
 * object key by key. The Connector object goes to deserializeDescribedConnectorDocument, and every
 * other key is skipped.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeConnectorResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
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

internal fun ExecutionContext.throwDescribeConnectorError(call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is attached again here; the per-code
    // deserializers and the error metadata receive this wrapped response or call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Known codes map to their own exception type. Each result is given the response metadata
    // before it is thrown.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            val e = ServiceUnavailableExceptionDeserializer().deserialize(this, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InternalServiceError" -> {
            val e = InternalServiceErrorDeserializer().deserialize(this, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(this, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(this, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }

    // Any code not matched above ends here, so the caller still gets a TransferException carrying
    // the service's message and the parsed error details.
    val e = TransferException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeConnectorOperationBody(builder: DescribeConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call; the SdkObjectDescriptor builder gives each field
    // the index that findNextFieldIndex reports when that JSON key is read.
    val CONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Connector"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more keys, which ends the loop; a
        // body without Connector leaves builder.connector untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTOR_DESCRIPTOR.index -> builder.connector = deserializeDescribedConnectorDocument(deserializer)
                null -> break@loop
                else -> skipValue() // ignore unknown members
            }
        }
    }
}
