/*
 * Turns the HTTP response of a DescribeSecurityPolicy call into either a
 * DescribeSecurityPolicyResponse or a thrown exception. A non-success status is routed to
 * throwDescribeSecurityPolicyError, which picks an exception type by the parsed error code. A
 * success body is read as a JSON object whose "SecurityPolicy" member goes to
 * deserializeDescribedSecurityPolicyDocument, with all other members skipped. The builder is
 * filled, then correctErrors runs, then build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyResponse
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

public class DescribeSecurityPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSecurityPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSecurityPolicyResponse {
        // throwDescribeSecurityPolicyError returns Nothing, so a failed call never reaches the
        // builder.
        if (!call.response.status.isSuccess()) {
            throwDescribeSecurityPolicyError(context, call, payload)
        }

        val builder = DescribeSecurityPolicyResponse.Builder()
        // A null payload leaves securityPolicy unset, and the response is still built.
        payload?.let { deserializeDescribeSecurityPolicyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeSecurityPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The copy of the call swaps in a response that holds the already-read payload, so the error
    // deserializers and metadata can use the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the fallback is a TransferException that wraps the parse
    // failure and carries no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Four codes map to their own exception types. Each one gets the wrapped response and the
    // parsed details attached before it is thrown.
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

    // Any unmatched code, for example "AccessDeniedException", ends here as a plain
    // TransferException with the service's message.
    throw TransferException(errorDetails.message).apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

private fun deserializeDescribeSecurityPolicyOperationBody(builder: DescribeSecurityPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The index of this descriptor is what findNextFieldIndex yields for the "SecurityPolicy" key.
    val SECURITYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SecurityPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYPOLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are consumed by skipValue so that reading stays aligned on the next key.
        loop@while(true) {
            when(findNextFieldIndex()) {
                SECURITYPOLICY_DESCRIPTOR.index -> builder.securityPolicy = deserializeDescribedSecurityPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
