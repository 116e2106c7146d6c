/*
 * Serializes an UpdateConnector request into JSON bytes. Nine descriptors are registered, and
 * serializeStruct writes each present member under its JSON name in the order of the let calls.
 * The three nested structures are handed to their own document serializers, and the enum is
 * written as its string value.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateConnectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body of an UpdateConnector request; members that are null are left out.
 */
internal fun serializeUpdateConnectorOperationBody(context: ExecutionContext, input: UpdateConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessRole"))
    val AS2CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("As2Config"))
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val EGRESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EgressConfig"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IpAddressType"))
    val LOGGINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LoggingRole"))
    val SECURITYPOLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityPolicyName"))
    val SFTPCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SftpConfig"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSROLE_DESCRIPTOR)
        field(AS2CONFIG_DESCRIPTOR)
        field(CONNECTORID_DESCRIPTOR)
        field(EGRESSCONFIG_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(LOGGINGROLE_DESCRIPTOR)
        field(SECURITYPOLICYNAME_DESCRIPTOR)
        field(SFTPCONFIG_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    // For example, connectorId "c-1" and url "u" with all else null give
    // {"ConnectorId":"c-1","Url":"u"}, and nothing is written for the seven null members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessRole?.let { field(ACCESSROLE_DESCRIPTOR, it) }
        // A nested member is passed with a serializer function, so
        // serializeAs2ConnectorConfigDocument writes As2Config as a JSON object inside this one.
        // The same holds for EgressConfig and SftpConfig.
        input.as2Config?.let { field(AS2CONFIG_DESCRIPTOR, it, ::serializeAs2ConnectorConfigDocument) }
        input.connectorId?.let { field(CONNECTORID_DESCRIPTOR, it) }
        input.egressConfig?.let { field(EGRESSCONFIG_DESCRIPTOR, it, ::serializeConnectorEgressConfigDocument) }
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
        input.loggingRole?.let { field(LOGGINGROLE_DESCRIPTOR, it) }
        input.securityPolicyName?.let { field(SECURITYPOLICYNAME_DESCRIPTOR, it) }
        input.sftpConfig?.let { field(SFTPCONFIG_DESCRIPTOR, it, ::serializeSftpConnectorConfigDocument) }
        input.url?.let { field(URL_DESCRIPTOR, it) }
    }
    // The returned bytes are the whole body. Every descriptor is built locally, so the function
    // keeps no state between calls.
    return serializer.toByteArray()
}
