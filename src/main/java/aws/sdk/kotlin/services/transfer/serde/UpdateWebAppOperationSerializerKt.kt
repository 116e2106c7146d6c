/*
 * Encodes an UpdateWebAppRequest as a JSON object for the request body. Field descriptors map each
 * request property to its JSON key and kind. Only non-null properties are written, and nested
 * structures are delegated to their own document serializers. The finished bytes are returned to
 * UpdateWebAppOperationSerializer.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateWebAppRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateWebAppOperationBody(context: ExecutionContext, input: UpdateWebAppRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind, and the object descriptor below registers
    // all five of them.
    val ACCESSENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessEndpoint"))
    val ENDPOINTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointDetails"))
    val IDENTITYPROVIDERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentityProviderDetails"))
    val WEBAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))
    val WEBAPPUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WebAppUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSENDPOINT_DESCRIPTOR)
        field(ENDPOINTDETAILS_DESCRIPTOR)
        field(IDENTITYPROVIDERDETAILS_DESCRIPTOR)
        field(WEBAPPID_DESCRIPTOR)
        field(WEBAPPUNITS_DESCRIPTOR)
    }
    // A null property is left out entirely rather than written as JSON null. For example, a
    // request with only webAppId = "w" yields {"WebAppId":"w"}.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.accessEndpoint?.let { field(ACCESSENDPOINT_DESCRIPTOR, it) }
            // Struct-kind fields pass a function reference that writes the nested object's members
            // inside this field.
            input.endpointDetails?.let { field(ENDPOINTDETAILS_DESCRIPTOR, it, ::serializeUpdateWebAppEndpointDetailsDocument) }
            input.identityProviderDetails?.let { field(IDENTITYPROVIDERDETAILS_DESCRIPTOR, it, ::serializeUpdateWebAppIdentityProviderDetailsDocument) }
            input.webAppId?.let { field(WEBAPPID_DESCRIPTOR, it) }
            input.webAppUnits?.let { field(WEBAPPUNITS_DESCRIPTOR, it, ::serializeWebAppUnitsDocument) }
        }
        .endStruct()

    // Once endStruct has closed the object, toByteArray returns the complete encoded JSON.
    return serializer.toByteArray()
}
