/*
 * Turns a DescribeExecution HTTP response into either a thrown exception or filled response
 * fields. The error path reattaches the already-read payload, parses the error code and message,
 * and throws a typed exception for each of four known codes. Any other code produces a generic
 * TransferException, and all thrown exceptions carry response metadata. The body path reads two
 * top-level keys. Execution is passed to deserializeDescribedExecutionDocument, WorkflowId is read
 * as a string, and every other key is skipped.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeExecutionResponse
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

internal fun ExecutionContext.throwDescribeExecutionError(call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was consumed earlier, so it is put back on the response; both the per-code
    // deserializers and setAseErrorMetadata work from this wrapped copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Each known code produces its own exception type. The result gets the same response metadata
    // as the fallback.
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

    // Reached for any code not matched above, so an unrecognised error is still thrown as a
    // TransferException with the service's message.
    val e = TransferException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeExecutionOperationBody(builder: DescribeExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indices come from the order of field() calls in the builder below, so Execution and
    // WorkflowId get distinct indices for the when branches to match.
    val EXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Execution"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTION_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; keys
        // may arrive in any order, and a missing key leaves its builder field unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTION_DESCRIPTOR.index -> builder.execution = deserializeDescribedExecutionDocument(deserializer)
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                null -> break@loop
                else -> skipValue() // ignore unknown members
            }
        }
    }
}
