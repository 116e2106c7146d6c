/*
 * Handles both outcomes of a DescribeAccess response. throwDescribeAccessError maps a failed
 * response's error code to a modeled exception and throws it.
 * deserializeDescribeAccessOperationBody reads a successful JSON body into the response builder
 * and hands the nested Access object to deserializeDescribedAccessDocument.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeAccessResponse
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

internal fun throwDescribeAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the call so the modeled deserializers can read it
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any failure while reading the error shape ends in a generic TransferException with no parsed
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Four codes map to modeled exceptions; anything else becomes a TransferException that holds
    // only the message.
    val exception = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the top-level JSON object member by member. Keys may come in any order, and if a key
 * repeats, only its last value remains in the builder.
 */
internal fun deserializeDescribeAccessOperationBody(builder: DescribeAccessResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Access is a nested object, so its descriptor is Struct and its value is parsed by a separate
    // document deserializer.
    val ACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Access"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESS_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; keys
            // with no descriptor have their values skipped rather than failing.
            when (findNextFieldIndex()) {
                ACCESS_DESCRIPTOR.index -> builder.access = deserializeDescribedAccessDocument(deserializer)
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
