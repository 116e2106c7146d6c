/*
 * Writes the UpdateWebAppCustomization request as a JSON object of up to four members, one key per
 * non-null input field. It returns the bytes that the operation serializer places in the HTTP
 * body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateWebAppCustomizationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body; the logo and favicon bytes go out as base64 strings.
 */
internal fun serializeUpdateWebAppCustomizationOperationBody(context: ExecutionContext, input: UpdateWebAppCustomizationRequest): ByteArray {
    val serializer = JsonSerializer()
    val FAVICONFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("FaviconFile"))
    val LOGOFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("LogoFile"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val WEBAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))
    // All four descriptors are registered, so the struct writer knows every member it may receive.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAVICONFILE_DESCRIPTOR)
        field(LOGOFILE_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(WEBAPPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null file is left out entirely rather than written as null, so an unset favicon sends
        // no FaviconFile key.
        input.faviconFile?.let { field(FAVICONFILE_DESCRIPTOR, it) }
        input.logoFile?.let { field(LOGOFILE_DESCRIPTOR, it) }
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.webAppId?.let { field(WEBAPPID_DESCRIPTOR, it) }
    }
    // The bytes hold the finished object in the order written above. For example, setting only
    // title and webAppId gives {"Title":"t","WebAppId":"w-1"}.
    return serializer.toByteArray()
}
