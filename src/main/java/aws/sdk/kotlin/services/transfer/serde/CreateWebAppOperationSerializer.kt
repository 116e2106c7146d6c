/*
 * Builds the HTTP request for creating a web app. The serializer class sends a POST to the root
 * path, and its body is the JSON that serializeCreateWebAppOperationBody writes. That function
 * writes each non-null request member under its JSON name and hands nested structures and tag
 * entries to their own document serializers. A Content-Type header is added only when the body is
 * not empty.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateWebAppRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateWebAppOperationSerializer : HttpSerializer.NonStreaming<CreateWebAppRequest> {
    override fun serialize(context: ExecutionContext, input: CreateWebAppRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateWebAppOperationBody(context, input))
        // setMissing keeps any Content-Type header that is already present instead of overwriting
        // it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateWebAppOperationBody(context: ExecutionContext, input: CreateWebAppRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a member's serial kind with its JSON key, and OBJ_DESCRIPTOR groups
    // them as the top-level object.
    val ACCESSENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessEndpoint"))
    val ENDPOINTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointDetails"))
    val IDENTITYPROVIDERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentityProviderDetails"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val WEBAPPENDPOINTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("WebAppEndpointPolicy"))
    val WEBAPPUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WebAppUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSENDPOINT_DESCRIPTOR)
        field(ENDPOINTDETAILS_DESCRIPTOR)
        field(IDENTITYPROVIDERDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WEBAPPENDPOINTPOLICY_DESCRIPTOR)
        field(WEBAPPUNITS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the JSON entirely rather than written as null, so a request
        // with no members set still serializes as an empty object.
        input.accessEndpoint?.let { field(ACCESSENDPOINT_DESCRIPTOR, it) }
        input.endpointDetails?.let { field(ENDPOINTDETAILS_DESCRIPTOR, it, ::serializeWebAppEndpointDetailsDocument) }
        input.identityProviderDetails?.let { field(IDENTITYPROVIDERDETAILS_DESCRIPTOR, it, ::serializeWebAppIdentityProviderDetailsDocument) }
        // A null tag list leaves out the Tags key, while an empty list still writes the key with
        // an empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is written as a nested object by serializeTagDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // The enum is written as its string value, not as a nested structure.
        input.webAppEndpointPolicy?.let { field(WEBAPPENDPOINTPOLICY_DESCRIPTOR, it.value) }
        input.webAppUnits?.let { field(WEBAPPUNITS_DESCRIPTOR, it, ::serializeWebAppUnitsDocument) }
    }
    // Returns the accumulated JSON text as bytes for the request body.
    return serializer.toByteArray()
}
