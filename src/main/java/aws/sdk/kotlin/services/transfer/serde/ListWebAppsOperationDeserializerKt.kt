/*
 * Turns a ListWebApps HTTP response into a result or a thrown error. throwListWebAppsError handles
 * failure responses: it reads the error code from the headers and JSON payload, then picks a
 * matching exception deserializer. deserializeListWebAppsOperationBody fills a
 * ListWebAppsResponse.Builder from a success body. It reads NextToken and the WebApps list and
 * passes each list element to deserializeListedWebAppDocument.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListWebAppsResponse
import aws.sdk.kotlin.services.transfer.model.ListedWebApp
import aws.sdk.kotlin.services.transfer.model.TransferException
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

internal fun throwListWebAppsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so they are attached to the response again; the
    // per-code deserializers and the error metadata then get the same bytes through wrappedCall
    // and wrappedResponse.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body or headers cannot be parsed, no error code is known, so a generic
        // TransferException is thrown with the parse failure as cause and null error details.
        throw TransferException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code decides the exception type; an unknown code, for example "AccessDenied",
    // falls to a plain TransferException that keeps only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TransferException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to the exception before it is
    // thrown; the function returns Nothing, so callers never continue past it.
    throw ex.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}

internal fun deserializeListWebAppsOperationBody(builder: ListWebAppsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call and only give field indices for the struct walk below.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val WEBAPPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("WebApps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(WEBAPPS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object; any field not described, such as an extra
            // "Foo": 1, is skipped with skipValue so new fields do not break parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WEBAPPS_DESCRIPTOR.index -> builder.webApps = deserializer.deserializeList(WEBAPPS_DESCRIPTOR) {
                    val col0 = mutableListOf<ListedWebApp>()
                    while (hasNextElement()) {
                        // A null list entry, as in "WebApps": [{...}, null], makes the whole
                        // response fail instead of being dropped.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'WebApps'.")
                        }
                        val el0 = deserializeListedWebAppDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
