/*
 * Turns an IdentityProviderDetails into one JSON object with up to four string members. Each
 * member is written under its JSON name only when the model value is non-null.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.IdentityProviderDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes IdentityProviderDetails as one JSON object; null members are left out.
 */
internal fun serializeIdentityProviderDetailsDocument(serializer: Serializer, input: IdentityProviderDetails) {
    // Each descriptor pairs the string kind with the quoted key, and that quoted text is the exact
    // key written into the object.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val FUNCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Function"))
    val INVOCATIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InvocationRole"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    // All four fields are registered, so the struct has its full shape even when only some of them
    // are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(FUNCTION_DESCRIPTOR)
        field(INVOCATIONROLE_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    // Example: directoryId "d-1" and url "u", with function and invocationRole null, give
    // {"DirectoryId":"d-1","Url":"u"}, with keys in the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        input.function?.let { field(FUNCTION_DESCRIPTOR, it) }
        input.invocationRole?.let { field(INVOCATIONROLE_DESCRIPTOR, it) }
        input.url?.let { field(URL_DESCRIPTOR, it) }
    }
}
