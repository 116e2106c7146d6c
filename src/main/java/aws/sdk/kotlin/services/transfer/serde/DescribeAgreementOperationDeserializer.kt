/*
 * Turns the HTTP result of a describe-agreement call into a DescribeAgreementResponse or a thrown
 * exception, working from a payload the caller has already read. deserialize checks the status
 * first, so body parsing runs only for success codes. Error responses go to
 * throwDescribeAgreementError, which parses a code and message and picks an exception type from
 * the code. Success bodies go through deserializeDescribeAgreementOperationBody, which fills the
 * builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeAgreementResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal class DescribeAgreementOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAgreementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAgreementResponse {
        // throwDescribeAgreementError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwDescribeAgreementError(context, call, payload)

        val builder = DescribeAgreementResponse.Builder()
        // A null payload skips parsing, and correctErrors and build still run on an empty builder.
        if (payload != null) deserializeDescribeAgreementOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The body was read by the caller; everything here works from payload or wrappedResponse, never
 * from call.response.body.
 */
internal fun throwDescribeAgreementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around payload so that the per-code deserializers and the error
    // metadata can see the body through wrappedResponse and wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic TransferException is thrown with the parse
        // failure as its cause, and its metadata gets null details because none were parsed.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Each of the four listed codes gets its own deserializer, fed wrappedCall. Any other code
    // falls back to a plain TransferException that carries only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeAgreementOperationBody(builder: DescribeAgreementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the Agreement key is declared, so it is the only field this loop can match by index.
    val AGREEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Agreement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGREEMENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null at the end of the object, which exits the loop.
            // Undeclared keys hit skipValue, so a body like {"Agreement":{...},"Extra":1} sets
            // agreement and ignores Extra.
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, which leaves it positioned
                // after the Agreement value.
                AGREEMENT_DESCRIPTOR.index -> builder.agreement = deserializeDescribedAgreementDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
