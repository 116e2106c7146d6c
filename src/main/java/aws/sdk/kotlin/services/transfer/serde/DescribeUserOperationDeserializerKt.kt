/*
 * Handles responses for the DescribeUser operation in two ways: it turns an error response into a
 * thrown exception, and it reads a successful JSON body into a response builder. The error path
 * keeps the payload with the response and reads the error code and message from the headers and
 * body. It matches the code against four modeled exceptions and otherwise uses a generic
 * TransferException. Error metadata is set on every exception it throws. The body path walks the
 * JSON object's fields until none remain, filling ServerId and User and skipping any other key.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeUserResponse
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

/**
 * Declared to return Nothing, so every path ends in a throw. The payload must already be read from
 * the response, because it is passed in separately as bytes.
 */
internal fun throwDescribeUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read bytes. The modeled deserializers below receive
    // wrappedCall rather than the original call, so they read these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val parsedDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, no code is known, so the metadata is set with null
        // details and the parse failure is kept as the cause.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply {
                setAseErrorMetadata(this, wrappedCall.response, null)
            }
    }

    // Map the error code to its modeled exception; unknown codes fall through to a generic one
    when (parsedDetails.code) {
        "InternalServiceError" -> {
            // Each branch throws directly, so a matched code never reaches the generic throw
            // below.
            throw InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
                .apply {
                    setAseErrorMetadata(this, wrappedResponse, parsedDetails)
                }
        }
        "InvalidRequestException" -> {
            throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply {
                    setAseErrorMetadata(this, wrappedResponse, parsedDetails)
                }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply {
                    setAseErrorMetadata(this, wrappedResponse, parsedDetails)
                }
        }
        "ServiceUnavailableException" -> {
            throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply {
                    setAseErrorMetadata(this, wrappedResponse, parsedDetails)
                }
        }
    }

    // Reached when the code is null or matches none of the four branches. For example,
    // "ThrottlingException" is not mapped for this operation and lands here as a
    // TransferException.
    throw TransferException(parsedDetails.message)
        .apply {
            setAseErrorMetadata(this, wrappedResponse, parsedDetails)
        }
}

internal fun deserializeDescribeUserOperationBody(builder: DescribeUserResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are built again on each call. findNextFieldIndex compares against each
    // descriptor's index, which is assigned by its position in OBJ_DESCRIPTOR.
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("User"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERID_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null result means the end of the object, which ends the loop. Any other unknown
            // index has its value skipped, so extra keys in the body do not cause a failure.
            when (findNextFieldIndex()) {
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                // The nested User object is read by a separate function from the same
                // deserializer, which continues from the current position.
                USER_DESCRIPTOR.index -> builder.user = deserializeDescribedUserDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
