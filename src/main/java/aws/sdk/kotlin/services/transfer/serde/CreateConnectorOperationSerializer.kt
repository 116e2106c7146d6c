/*
 * Builds the HTTP request for creating a connector: a POST to the root path whose JSON body
 * carries the request's fields. serializeCreateConnectorOperationBody writes each non-null field
 * of CreateConnectorRequest under its JSON name. It hands nested structures and each tag to their
 * own document serializers. The class wraps the resulting bytes as the request body and sets the
 * JSON content type.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateConnectorRequest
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

internal class CreateConnectorOperationSerializer : HttpSerializer.NonStreaming<CreateConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root, so nothing about the operation is carried in the URL here.
        builder.url.path.encoded = "/"
        
        val payload = serializeCreateConnectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any Content-Type
        // already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
    
}

internal fun serializeCreateConnectorOperationBody(context: ExecutionContext, input: CreateConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its serial kind. OBJ_DESCRIPTOR groups them so
    // serializeStruct can write one JSON object.
    val ACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessRole"))
    val AS2CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("As2Config"))
    val EGRESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EgressConfig"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IpAddressType"))
    val LOGGINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LoggingRole"))
    val SECURITYPOLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityPolicyName"))
    val SFTPCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SftpConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSROLE_DESCRIPTOR)
        field(AS2CONFIG_DESCRIPTOR)
        field(EGRESSCONFIG_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(LOGGINGROLE_DESCRIPTOR)
        field(SECURITYPOLICYNAME_DESCRIPTOR)
        field(SFTPCONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    // A null field is left out entirely rather than written as null. For example, a request with
    // only url set yields an object holding just the Url key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessRole?.let { field(ACCESSROLE_DESCRIPTOR, it) }
        input.as2Config?.let { field(AS2CONFIG_DESCRIPTOR, it, ::serializeAs2ConnectorConfigDocument) }
        input.egressConfig?.let { field(EGRESSCONFIG_DESCRIPTOR, it, ::serializeConnectorEgressConfigDocument) }
        // The enum is written as its value string, not its Kotlin name.
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
        input.loggingRole?.let { field(LOGGINGROLE_DESCRIPTOR, it) }
        input.securityPolicyName?.let { field(SECURITYPOLICYNAME_DESCRIPTOR, it) }
        input.sftpConfig?.let { field(SFTPCONFIG_DESCRIPTOR, it, ::serializeSftpConnectorConfigDocument) }
        // A non-null tags list always writes the Tags key, even when it has no elements. Each
        // element is written through serializeTagDocument as one array entry.
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.url?.let { field(URL_DESCRIPTOR, it) }
    }
    // The bytes hold the finished JSON object and become the request body in serialize.
    return serializer.toByteArray()
}
