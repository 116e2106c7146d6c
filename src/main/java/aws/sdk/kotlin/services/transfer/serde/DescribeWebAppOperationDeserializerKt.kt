/*
 * Decodes the describe-web-app response: one function turns a failed HTTP call into a typed
 * TransferException and throws it, and the other reads the WebApp member of a successful JSON body
 * into the response builder. The error path parses the error code and message, picks a per-code
 * deserializer, then attaches metadata from the wrapped response before throwing.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWebAppResponse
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

internal fun throwDescribeWebAppError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the payload bytes already read, and the copied call carrying it
    // is what each per-code deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // A code not listed here falls back to a plain TransferException holding the parsed message.
    val ex: TransferException = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeWebAppOperationBody(builder: DescribeWebAppResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val WEBAPP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WebApp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBAPP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, and any key other than WebApp
        // is skipped, so extra fields do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                WEBAPP_DESCRIPTOR.index -> builder.webApp = deserializeDescribedWebAppDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
