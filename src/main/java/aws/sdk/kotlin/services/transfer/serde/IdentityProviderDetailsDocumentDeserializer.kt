/*
 * Reads an identity provider details object, made of four optional string keys, into
 * IdentityProviderDetails; the builder is corrected and built after the last key.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.IdentityProviderDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one IdentityProviderDetails object; unknown keys are skipped.
 */
internal fun deserializeIdentityProviderDetailsDocument(deserializer: Deserializer): IdentityProviderDetails {
    val builder = IdentityProviderDetails.Builder()
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val FUNCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Function"))
    val INVOCATIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InvocationRole"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(FUNCTION_DESCRIPTOR)
        field(INVOCATIONROLE_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    // Keys may arrive in any order. Each known key sets one property, and a key given twice keeps
    // its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The returned index is compared with the indexes the object descriptor assigned in
            // field call order; null marks the end of the object.
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                FUNCTION_DESCRIPTOR.index -> builder.function = deserializeString()
                INVOCATIONROLE_DESCRIPTOR.index -> builder.invocationRole = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder, so the chain builds the result only after the loop has
    // consumed the whole object.
    return builder.correctErrors().build()
}
