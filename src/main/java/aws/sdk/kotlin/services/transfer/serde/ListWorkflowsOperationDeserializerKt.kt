/*
 * Turns a ListWorkflows response into a result or a thrown error. It follows the same scheme as
 * ListWebApps, but with its own set of error codes and a Workflows list. throwListWorkflowsError
 * maps the parsed error code to an exception, attaches response metadata, and throws.
 * deserializeListWorkflowsOperationBody walks the JSON object, reads NextToken, and decodes each
 * Workflows element with deserializeListedWorkflowDocument.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListWorkflowsResponse
import aws.sdk.kotlin.services.transfer.model.ListedWorkflow
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwListWorkflowsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to the response again, so the per-code deserializers
    // and setAseErrorMetadata can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error cannot be parsed there is no code to match, so a generic
        // TransferException wraps the cause and gets metadata with null error details.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The codes matched here differ from ListWebApps: ServiceUnavailableException is handled,
    // while ThrottlingException would fall to the generic TransferException branch.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    // The exception is given response metadata and the parsed details, then thrown; the Nothing
    // return type means callers never resume.
    throw ex.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}

internal fun deserializeListWorkflowsOperationBody(builder: ListWorkflowsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Local descriptors only supply the field indices that findNextFieldIndex returns.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val WORKFLOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Workflows"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(WORKFLOWS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null; unknown keys are skipped,
            // and a repeated key overwrites the earlier value in the builder.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WORKFLOWS_DESCRIPTOR.index -> builder.workflows = deserializer.deserializeList(WORKFLOWS_DESCRIPTOR) {
                    val col0 = mutableListOf<ListedWorkflow>()
                    while (hasNextElement()) {
                        // Any null entry in the Workflows array aborts the whole response with a
                        // DeserializationException.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Workflows'.")
                        }
                        val el0 = deserializeListedWorkflowDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
