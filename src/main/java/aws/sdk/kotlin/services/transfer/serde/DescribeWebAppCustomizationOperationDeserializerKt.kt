/*
 * Handles responses for the DescribeWebAppCustomization operation in two ways: it turns an error
 * response into a thrown exception, and it reads a successful JSON body into a response builder.
 * The error path reads the error code and then picks one of five modeled exception deserializers,
 * or null for any other code. A single throw then sets the error metadata on whichever exception
 * results, falling back to a generic TransferException. The body path fills only
 * WebAppCustomization and skips all other keys.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWebAppCustomizationResponse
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
 * Declared to return Nothing, so every path ends in a throw. The payload must already have been
 * read into bytes.
 */
internal fun throwDescribeWebAppCustomizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val parsedDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the metadata is set with null details and the parse
        // failure is kept as the cause.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply {
                setAseErrorMetadata(this, wrappedCall.response, null)
            }
    }

    // Map the error code to its modeled exception; unknown codes fall through to a generic one
    val exception = when (parsedDetails.code) {
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InternalServiceError" -> {
            InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> null
    }

    // For a matched code, for example "ThrottlingException", the modeled exception is thrown with
    // metadata. For a null or unknown code, `?:` throws TransferException carrying the parsed
    // message instead.
    throw exception?.apply {
        setAseErrorMetadata(this, wrappedResponse, parsedDetails)
    } ?: TransferException(parsedDetails.message)
        .apply {
            setAseErrorMetadata(this, wrappedResponse, parsedDetails)
        }
}

internal fun deserializeDescribeWebAppCustomizationOperationBody(builder: DescribeWebAppCustomizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The only field that is read. Its index is what findNextFieldIndex returns when it finds this
    // key.
    val WEBAPPCUSTOMIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WebAppCustomization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBAPPCUSTOMIZATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Reads the nested object from the same deserializer, which continues from the
                // current position.
                WEBAPPCUSTOMIZATION_DESCRIPTOR.index -> builder.webAppCustomization = deserializeDescribedWebAppCustomizationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
