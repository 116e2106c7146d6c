/*
 * Reads ListAccesses answers, and ListAccessesOperationDeserializer chooses between the two
 * functions by the HTTP status. throwListAccessesError parses an error answer's code and message,
 * builds the matching modeled exception from the same payload, attaches response metadata and
 * throws; it never returns. deserializeListAccessesOperationBody reads a successful JSON body into
 * the response builder: a list of accesses, each read by deserializeListedAccessDocument, plus the
 * NextToken and ServerId strings.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListAccessesResponse
import aws.sdk.kotlin.services.transfer.model.ListedAccess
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

internal fun throwListAccessesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the payload and copying the call lets every per-code deserializer
    // and the metadata use the already-read body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that can't be parsed becomes a TransferException wrapping the cause, with
        // metadata but null details.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // InvalidNextTokenException is mapped here, unlike in the two import error functions. Any
    // unlisted code yields a plain TransferException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListAccessesOperationBody(builder: ListAccessesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Accesses"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read from the same deserializer, so its elements are consumed in
                // place before the field loop continues.
                ACCESSES_DESCRIPTOR.index -> builder.accesses =
                    deserializer.deserializeList(ACCESSES_DESCRIPTOR) {
                        val col0 = mutableListOf<ListedAccess>()
                        // An empty array gives an empty list, not null, so accesses is set
                        // whenever the key is present.
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole read: [{...}, null] throws
                            // DeserializationException at the second element instead of dropping
                            // it.
                            val el0 = if (nextHasValue()) { deserializeListedAccessDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Accesses'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
