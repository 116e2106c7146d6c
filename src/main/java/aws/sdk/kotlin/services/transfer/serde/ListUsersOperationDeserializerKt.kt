/*
 * Holds the two helpers behind ListUsersOperationDeserializer. One turns a failed response into a
 * typed exception and throws it. The other reads a successful JSON body into a
 * ListUsersResponse.Builder. The error path parses the error code, picks a per-code deserializer
 * or falls back to TransferException, and attaches error metadata before throwing. The body path
 * walks the top-level fields by descriptor index, so unknown keys are skipped instead of causing a
 * failure.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListUsersResponse
import aws.sdk.kotlin.services.transfer.model.ListedUser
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
 * The Nothing return type means every path ends in a throw, so callers need no code after the
 * call.
 */
internal fun throwListUsersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResp = call.response.withPayload(payload)
    // The call is copied with the payload-carrying response so that the per-code deserializers and
    // the metadata step see the body that has already been read.
    val wrappedCall = call.copy(response = wrappedResp)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure becomes the cause of a
        // TransferException, which gets response metadata but no error details.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // An unrecognised code falls through to a plain TransferException that carries only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }

    // ensure the errors metadata is attached to the returned exception
    setAseErrorMetadata(exception, wrappedResp, errorDetails)

    throw exception
}

internal fun deserializeListUsersOperationBody(builder: ListUsersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and each gets its index when it is added to
    // OBJ_DESCRIPTOR; findNextFieldIndex reports those indices.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Users"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(USERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                USERS_DESCRIPTOR.index -> builder.users =
                    deserializer.deserializeList(USERS_DESCRIPTOR) {
                        val col0 = mutableListOf<ListedUser>()
                        while (hasNextElement()) {
                            // A null element inside Users is rejected with
                            // DeserializationException instead of being added to the list.
                            val el0 = if (nextHasValue()) { deserializeListedUserDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from \'Users\'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields, and any key that matches none
                // of the three descriptors is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
