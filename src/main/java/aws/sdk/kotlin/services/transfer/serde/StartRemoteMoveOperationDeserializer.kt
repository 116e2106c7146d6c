/*
 * Turns the HTTP reply to StartRemoteMove into either a response object or a thrown
 * TransferException. The deserializer class checks the status first. A failure status hands
 * control to the error function, which never returns, while a success status fills a response
 * builder from the MoveId field of the JSON body. The error function reads the error code, picks a
 * matching error deserializer and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StartRemoteMoveResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class StartRemoteMoveOperationDeserializer: HttpDeserializer.NonStreaming<StartRemoteMoveResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartRemoteMoveResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartRemoteMoveError(context, call, payload)
        }
        val builder = StartRemoteMoveResponse.Builder()

        // A null payload leaves the builder untouched, so moveId stays unset.
        if (payload != null) {
            deserializeStartRemoteMoveOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartRemoteMoveError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each error deserializer below receives this copy, whose response carries the same payload
    // bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If the error body cannot be parsed, the thrown exception keeps the parse failure as its
        // cause and gets metadata with no error details.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }
    
    // Known codes map to their own types, so "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any other code yields a plain TransferException with the
    // service's message.
    val ex: TransferException = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartRemoteMoveOperationBody(builder: StartRemoteMoveResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MOVEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MoveId"))
    
    run {
        val objDescriptor = SdkObjectDescriptor.build {
            field(MOVEID_DESCRIPTOR)
        }
        
        return@run deserializer.deserializeStruct(objDescriptor).apply {
            loop@while(true) {
                // Fields other than MoveId are skipped, so extra keys do not stop parsing. A null
                // index means the object has ended.
                when (findNextFieldIndex()) {
                    MOVEID_DESCRIPTOR.index -> builder.moveId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
}
