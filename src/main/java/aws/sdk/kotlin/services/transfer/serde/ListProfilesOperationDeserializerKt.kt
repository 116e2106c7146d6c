/*
 * Holds the two halves of reading a ListProfiles answer. One maps an error code to its exception
 * and throws it. The other walks a success body into the response builder. Both work on a payload
 * already read into bytes, and the error path gives every exception it builds, known or not, the
 * same response metadata before throwing.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListProfilesResponse
import aws.sdk.kotlin.services.transfer.model.ListedProfile
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwListProfilesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = TransferException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response)
        throw exception
    }
    // The when yields the exception instead of throwing in each branch, so one metadata step and
    // one throw serve every code. InvalidNextTokenException is among the codes mapped here.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> TransferException(errorDetails.message)
    }
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}
internal fun deserializeListProfilesOperationBody(builder: ListProfilesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and their JSON names are the keys looked for in the
    // body.
    val PROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Profiles"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFILES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Fields are handled in the order they appear in the body. For
    // {"Profiles":[],"NextToken":"abc","Extra":1}, profiles becomes an empty list, nextToken
    // becomes "abc" and Extra is skipped. For {}, both stay unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                PROFILES_DESCRIPTOR.index -> builder.profiles =
                    deserializer.deserializeList(PROFILES_DESCRIPTOR) {
                        // A fresh list is made for each Profiles field, so if the key appears
                        // twice the later list replaces the earlier one.
                        val col0 = mutableListOf<ListedProfile>()
                        while (hasNextElement()) {
                            // A JSON null element in Profiles aborts the whole parse instead of
                            // being added to the list.
                            val el0 = if (nextHasValue()) {
                                    deserializeListedProfileDocument(deserializer)
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'Profiles'.")
                                }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex answers null once the object's fields are used up, and that
                // is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
