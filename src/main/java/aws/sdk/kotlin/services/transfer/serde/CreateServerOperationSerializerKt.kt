/*
 * Turns a CreateServerRequest into the JSON bytes of the request body. One field descriptor is
 * made per member, and all of them are registered in an object descriptor. The struct block then
 * writes each member that is set, in the order of its statements, so keys come out in that order.
 * Enum members are written as their value strings, nested structures go to their own document
 * serializer functions, and lists are written element by element. The descriptors are locals, so
 * they are built again on every call and nothing is shared between calls.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the CreateServer body: null members are left out, a non-null empty list is written as [].
 */
internal fun serializeCreateServerOperationBody(context: ExecutionContext, input: CreateServerRequest): ByteArray {
    // One serializer collects the whole body; its bytes are read only after the struct block
    // closes.
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key, so a misspelt key string
    // changes the name on the wire without any compile error.
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Domain"))
    val ENDPOINTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointDetails"))
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EndpointType"))
    val HOSTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKey"))
    val IDENTITYPROVIDERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentityProviderDetails"))
    val IDENTITYPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdentityProviderType"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IpAddressType"))
    val LOGGINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LoggingRole"))
    val POSTAUTHENTICATIONLOGINBANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PostAuthenticationLoginBanner"))
    val PREAUTHENTICATIONLOGINBANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreAuthenticationLoginBanner"))
    val PROTOCOLDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProtocolDetails"))
    val PROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Protocols"))
    val S3STORAGEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3StorageOptions"))
    val SECURITYPOLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityPolicyName"))
    val STRUCTUREDLOGDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StructuredLogDestinations"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val WORKFLOWDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkflowDetails"))
    // Registers the member descriptors with the object descriptor that serializeStruct receives;
    // the block below writes only descriptors listed here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(ENDPOINTDETAILS_DESCRIPTOR)
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(HOSTKEY_DESCRIPTOR)
        field(IDENTITYPROVIDERDETAILS_DESCRIPTOR)
        field(IDENTITYPROVIDERTYPE_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(LOGGINGROLE_DESCRIPTOR)
        field(POSTAUTHENTICATIONLOGINBANNER_DESCRIPTOR)
        field(PREAUTHENTICATIONLOGINBANNER_DESCRIPTOR)
        field(PROTOCOLDETAILS_DESCRIPTOR)
        field(PROTOCOLS_DESCRIPTOR)
        field(S3STORAGEOPTIONS_DESCRIPTOR)
        field(SECURITYPOLICYNAME_DESCRIPTOR)
        field(STRUCTUREDLOGDESTINATIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKFLOWDETAILS_DESCRIPTOR)
    }

    // Each line writes its key only when the member is non-null. A request with only certificate
    // set to "abc" and protocols set to an empty list yields an object with just the Certificate
    // and Protocols keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it) }
        // Enum members are written through their value string. The same holds for EndpointType,
        // IdentityProviderType and IpAddressType below.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it.value) }
        // A nested structure is written by passing the member together with a document serializer
        // function, which writes the inner object under this key.
        input.endpointDetails?.let { field(ENDPOINTDETAILS_DESCRIPTOR, it, ::serializeEndpointDetailsDocument) }
        input.endpointType?.let { field(ENDPOINTTYPE_DESCRIPTOR, it.value) }
        input.hostKey?.let { field(HOSTKEY_DESCRIPTOR, it) }
        input.identityProviderDetails?.let { field(IDENTITYPROVIDERDETAILS_DESCRIPTOR, it, ::serializeIdentityProviderDetailsDocument) }
        input.identityProviderType?.let { field(IDENTITYPROVIDERTYPE_DESCRIPTOR, it.value) }
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
        input.loggingRole?.let { field(LOGGINGROLE_DESCRIPTOR, it) }
        input.postAuthenticationLoginBanner?.let { field(POSTAUTHENTICATIONLOGINBANNER_DESCRIPTOR, it) }
        input.preAuthenticationLoginBanner?.let { field(PREAUTHENTICATIONLOGINBANNER_DESCRIPTOR, it) }
        input.protocolDetails?.let { field(PROTOCOLDETAILS_DESCRIPTOR, it, ::serializeProtocolDetailsDocument) }
        // Protocol entries are enums, so each element is written as its value string, keeping the
        // list order.
        input.protocols?.let { list -> listField(PROTOCOLS_DESCRIPTOR) { for (el0 in list) serializeString(el0.value) } }
        input.s3StorageOptions?.let { field(S3STORAGEOPTIONS_DESCRIPTOR, it, ::serializeS3StorageOptionsDocument) }
        input.securityPolicyName?.let { field(SECURITYPOLICYNAME_DESCRIPTOR, it) }
        // Log destinations are plain strings and are written unchanged.
        input.structuredLogDestinations?.let { list -> listField(STRUCTUREDLOGDESTINATIONS_DESCRIPTOR) { for (el0 in list) serializeString(el0) } }
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                // Each tag is wrapped as an SdkSerializable with serializeTagDocument, so every
                // element becomes a nested JSON object.
                for (el0 in list) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
        input.workflowDetails?.let { field(WORKFLOWDETAILS_DESCRIPTOR, it, ::serializeWorkflowDetailsDocument) }
    }
    // The bytes are taken after serializeStruct returns, by which point the object has been
    // closed.
    return serializer.toByteArray()
}
