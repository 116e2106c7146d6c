/*
 * Turns one JSON object from the transfer service into a DescribedConnector. Twelve field
 * descriptors give the JSON names and kinds. Registering them in an object descriptor gives each
 * one an index, and the read loop compares the index that findNextFieldIndex reports against them
 * to choose which builder property to set. Nested objects and tag elements go to the sibling
 * document readers on the same deserializer. The builder is only built after the loop ends.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ConnectorStatus
import aws.sdk.kotlin.services.transfer.model.DescribedConnector
import aws.sdk.kotlin.services.transfer.model.IpAddressType
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a DescribedConnector; keys it does not list are skipped.
 */
internal fun deserializeDescribedConnectorDocument(deserializer: Deserializer): DescribedConnector {
    val builder = DescribedConnector.Builder()
    val ACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessRole"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AS2CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("As2Config"))
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val EGRESSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EgressConfig"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IpAddressType"))
    val LOGGINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LoggingRole"))
    val SECURITYPOLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityPolicyName"))
    val SFTPCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SftpConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    // Indexes come from the order of these field calls. Adding a key therefore needs both a field
    // call here and a matching branch in the when below, and a descriptor left out of this block
    // can never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSROLE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(AS2CONFIG_DESCRIPTOR)
        field(CONNECTORID_DESCRIPTOR)
        field(EGRESSCONFIG_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(LOGGINGROLE_DESCRIPTOR)
        field(SECURITYPOLICYNAME_DESCRIPTOR)
        field(SFTPCONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key. A known key yields its descriptor index and the end of the
            // object yields null. Any other key falls to the else branch, whose skipValue consumes
            // that key's value so the next pass starts at the following key.
            when (findNextFieldIndex()) {
                ACCESSROLE_DESCRIPTOR.index -> builder.accessRole = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Nested readers get the outer deserializer and consume the whole nested object at
                // the current position, so the loop resumes at the key after it.
                AS2CONFIG_DESCRIPTOR.index -> builder.as2Config = deserializeAs2ConnectorConfigDocument(deserializer)
                CONNECTORID_DESCRIPTOR.index -> builder.connectorId = deserializeString()
                EGRESSCONFIG_DESCRIPTOR.index -> builder.egressConfig = deserializeDescribedConnectorEgressConfigDocument(deserializer)
                // Enum fields arrive as JSON strings and are converted by the enum's fromValue;
                // Status below is read the same way.
                IPADDRESSTYPE_DESCRIPTOR.index -> builder.ipAddressType = IpAddressType.fromValue(deserializeString())
                LOGGINGROLE_DESCRIPTOR.index -> builder.loggingRole = deserializeString()
                SECURITYPOLICYNAME_DESCRIPTOR.index -> builder.securityPolicyName = deserializeString()
                SFTPCONFIG_DESCRIPTOR.index -> builder.sftpConfig = deserializeSftpConnectorConfigDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = ConnectorStatus.fromValue(deserializeString())
                // A JSON array becomes a fresh list. An empty array gives an empty list rather
                // than leaving tags unset, and a Tags key that appears twice replaces the earlier
                // list instead of adding to it.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, so [null] fails the whole
                        // read instead of adding a null Tag.
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // null means the closing brace was reached; breaking the labelled loop is the only
                // exit from while (true) and hands control back to deserializeStruct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once every key has been read and before build, so it sees the final value of each
    // property.
    builder.correctErrors()
    return builder.build()
}
