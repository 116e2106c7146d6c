/*
 * Turns a ListFileTransferResults HTTP response into either a thrown error or filled-in response
 * fields. throwListFileTransferResultsError reads the error code from the headers and payload,
 * picks a matching exception deserializer, or falls back to a generic TransferException.
 * deserializeListFileTransferResultsOperationBody streams a successful JSON body into a
 * ListFileTransferResultsResponse.Builder, reading the FileTransferResults array and the NextToken
 * string.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ConnectorFileTransferResult
import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
 * Return type Nothing: every path ends in a throw, so callers never continue after this call.
 */
internal fun throwListFileTransferResultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so the response is rewrapped with those bytes for
    // the error deserializers and the metadata step to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, the parse failure is kept as the cause and
        // metadata is attached without error details.
        val baseException = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Only four codes get a specific exception type; each is built from the wrapped call and then
    // given the same response metadata before it is thrown.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            val ex = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServiceError" -> {
            val ex = InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidRequestException" -> {
            val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }

    // Any other code, including an absent one, drops through to a generic TransferException that
    // carries the server's message.
    val baseException = TransferException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeListFileTransferResultsOperationBody(builder: ListFileTransferResultsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors map JSON keys to field indexes so findNextFieldIndex can report which known
    // key comes next.
    val FILETRANSFERRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FileTransferResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILETRANSFERRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key; for example {"NextToken":"abc","Extra":1} sets nextToken to
            // "abc", and skipValue passes over Extra.
            when (findNextFieldIndex()) {
                FILETRANSFERRESULTS_DESCRIPTOR.index -> {
                    // An empty array gives an empty list, while an absent key leaves
                    // fileTransferResults unset.
                    val col0 = mutableListOf<ConnectorFileTransferResult>()
                    deserializer.deserializeList(FILETRANSFERRESULTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element isn't allowed and fails the whole parse rather
                            // than being dropped.
                            if (nextHasValue()) {
                                val el0 = deserializeConnectorFileTransferResultDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'FileTransferResults'.")
                            }
                        }
                    }
                    // The list is assigned only once the whole array has been read.
                    builder.fileTransferResults = col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Null means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
