/*
 * Turns the HTTP response of the host-key import call into either a thrown error or values on a
 * response builder. On the error path the body is read once and attached to a copied call, and the
 * error code from the JSON error parser picks which code-specific deserializer builds the
 * exception. Error metadata is then set on the exception before it is thrown. On the success path
 * a JSON object is scanned for two string fields, and any other keys are ignored.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.ImportHostKeyResponse
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwImportHostKeyError(context: ExecutionContext, call: HttpCall): Nothing {
    // The full body is read here and re-attached as a payload on a copied call, so each
    // code-specific deserializer below reads the same bytes through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Codes not listed here, including a missing code, fall back to a plain TransferException
    // built from the parsed message.
    val err: TransferException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> TransferException(errorDetails.message)
    }
    // Metadata is set for every branch of the match, whether the error is specific or generic.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeImportHostKeyOperationBody(builder: ImportHostKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HOSTKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTKEYID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; keys
        // absent from the payload leave the matching builder properties unassigned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOSTKEYID_DESCRIPTOR.index -> builder.hostKeyId = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
