/*
 * Turns the HTTP response of a DescribeProfile call into either a DescribeProfileResponse or a
 * thrown exception. deserialize checks the status first, and any non-success status goes to
 * throwDescribeProfileError, so the body is parsed only for successful calls. The body is read as
 * a JSON object, the "Profile" member is handed to deserializeDescribedProfileDocument, and every
 * other member is skipped. The builder is filled, then correctErrors runs, then build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeProfileResponse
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

public class DescribeProfileOperationDeserializer : HttpDeserializer.NonStreaming<DescribeProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeProfileResponse {
        // throwDescribeProfileError returns Nothing, so for a failed call control never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) {
            throwDescribeProfileError(context, call, payload)
        }

        val builder = DescribeProfileResponse.Builder()
        // With a null payload no field is set, and the response is built with profile left unset.
        if (payload != null) {
            deserializeDescribeProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeProfileError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The wrapped response carries the already-read payload, so the per-error deserializers and
    // the error metadata can still see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic TransferException is thrown with the parse
    // failure as its cause and with no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Each known error code builds its own exception type from the wrapped call, attaches the
    // response and parsed details, and throws it. Any other code falls through.
    when (errorDetails.code) {
        "ServiceUnavailableException" ->
            throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        "InternalServiceError" ->
            throw InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        "InvalidRequestException" ->
            throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        "ResourceNotFoundException" ->
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
    }

    // Fallback for codes not matched above, for example a code of "AccessDeniedException", which
    // becomes a plain TransferException carrying the parsed message.
    throw TransferException(errorDetails.message).apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

internal fun deserializeDescribeProfileOperationBody(builder: DescribeProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex returns this descriptor's index when it meets the "Profile" key, which is
    // what the loop below matches on.
    val PROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Profile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFILE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. skipValue
        // consumes an unknown member's value so the reader sits at the next key.
        loop@while(true) {
            when(findNextFieldIndex()) {
                PROFILE_DESCRIPTOR.index -> builder.profile = deserializeDescribedProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
