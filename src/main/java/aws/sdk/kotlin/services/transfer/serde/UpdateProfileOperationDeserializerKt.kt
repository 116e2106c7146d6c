/*
 * Reads the two outcomes of an UpdateProfile answer. The error function maps the error code to one
 * of five modeled exceptions, or to a plain TransferException with the service's message, then
 * sets the response metadata and throws. The body function takes only the profile id from a
 * success body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateProfileResponse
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
 * Turns a failed UpdateProfile response into its exception and throws it; this function never
 * returns normally.
 */
internal fun throwUpdateProfileError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that can't be parsed as an error becomes a TransferException with the parse failure
    // as its cause and null details, since no code was read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val err = TransferException(message, ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // ThrottlingException is mapped here, while DeleteCertificate's error function leaves it to
    // the plain TransferException fallback.
    val deserializedErr = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    deserializedErr.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw deserializedErr
}

internal fun deserializeUpdateProfileOperationBody(
    builder: UpdateProfileResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFILEID_DESCRIPTOR)
    }

    // Only ProfileId is read and every other key is skipped, so {"ProfileId":"p-1","Arn":"x"} sets
    // profileId to "p-1" and nothing else.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                PROFILEID_DESCRIPTOR.index -> builder.profileId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
