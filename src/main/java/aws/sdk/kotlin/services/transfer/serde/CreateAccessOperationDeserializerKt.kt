/*
 * Holds the two CreateAccess response paths. The failure path maps the service error code to a
 * typed TransferException and throws it. The success path reads ExternalId and ServerId from the
 * JSON body into a builder. On failure, the code and message are first decoded from the headers
 * and payload, then a per-code deserializer is picked, and response metadata is attached before
 * throwing.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateAccessResponse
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

internal fun throwCreateAccessError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code error deserializers get a copy of the call whose response carries the
    // already-read payload.
    val errCall = call.copy(response = call.response.withPayload(payload))
    // If even the code and message cannot be parsed, the thrown exception carries the parse
    // failure as its cause and null error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) }
    catch (ex: Exception) {
        val e = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(errCall.response, null)
        throw e
    }
    // Any code not listed here yields the base TransferException with only the parsed message.
    val ex: TransferException = when (errorDetails.code) {
                "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, errCall, payload)

                "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, errCall, payload)

                "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, errCall, payload)

                "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, errCall, payload)

                "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errCall, payload)

                else -> {
                    // fallback to base exception type
                    TransferException(errorDetails.message)
                }
            }

    // Applied after every branch, including the fallback, so each thrown exception carries the
    // same response metadata.
    ex.setAseErrorMetadata(errCall.response, errorDetails)
    throw ex
}

internal fun deserializeCreateAccessOperationBody(builder: CreateAccessResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALID_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next field, or null at the end of the object;
        // unmatched keys go to skipValue, so {"ServerId":"s-1","Extra":1} sets only serverId.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
