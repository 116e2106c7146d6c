/*
 * Handles both outcomes of a ListServers answer. throwListServersError turns a failed answer into
 * an exception carrying response metadata. deserializeListServersOperationBody reads a successful
 * JSON body into a ListServersResponse builder, filling NextToken and the Servers list. The error
 * path wraps the response around the payload bytes first, so each per-code deserializer and the
 * metadata see the same body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListServersResponse
import aws.sdk.kotlin.services.transfer.model.ListedServer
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

/**
 * Always throws: the modeled exception for the answer's error code, else a plain TransferException.
 */
internal fun throwListServersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If RestJsonErrorDeserializer cannot read a code and message from the headers and payload,
    // the catch throws a TransferException with that failure as its cause, carrying metadata but
    // no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only four codes are modeled here; any other, such as ResourceNotFoundException, becomes a
    // plain TransferException built from the service's message.
    val ex: TransferException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    // The metadata is attached after the when, so the modeled and plain cases both carry the
    // wrapped response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListServersOperationBody(builder: ListServersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Servers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERS_DESCRIPTOR)
    }
    // findNextFieldIndex yields a descriptor's index, set by the order of the field calls above,
    // so NextToken and Servers can arrive in either order. Null ends the loop, and unknown keys
    // are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SERVERS_DESCRIPTOR.index -> builder.servers = deserializer.deserializeList(SERVERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ListedServer>()
                    while (hasNextElement()) {
                        // A null entry in Servers, as in [{...}, null], throws
                        // DeserializationException and abandons the whole body, leaving
                        // builder.servers unset.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Servers'.")
                        }
                        col0.add(deserializeListedServerDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
