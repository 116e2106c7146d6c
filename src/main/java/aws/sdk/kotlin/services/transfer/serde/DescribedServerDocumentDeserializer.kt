/*
 * Turns one JSON object describing a server into a DescribedServer, reading its keys in whatever
 * order they arrive. Twenty-two field descriptors give the JSON names and kinds. The object
 * descriptor assigns their indexes, and the when in the read loop maps each index to one builder
 * property. Scalars are read directly, enums go through each enum type's fromValue, and nested
 * objects go to the other document readers on the same deserializer. Three arrays are built
 * element by element, and only after the closing brace is the builder corrected and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedServer
import aws.sdk.kotlin.services.transfer.model.Domain
import aws.sdk.kotlin.services.transfer.model.EndpointType
import aws.sdk.kotlin.services.transfer.model.IdentityProviderType
import aws.sdk.kotlin.services.transfer.model.IpAddressType
import aws.sdk.kotlin.services.transfer.model.Protocol
import aws.sdk.kotlin.services.transfer.model.State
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
 * Reads one DescribedServer object. Unknown keys are skipped; a null list element throws.
 */
internal fun deserializeDescribedServerDocument(deserializer: Deserializer): DescribedServer {
    // Holds every value read so far; a key absent from the JSON leaves its property untouched.
    val builder = DescribedServer.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Domain"))
    val ENDPOINTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointDetails"))
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EndpointType"))
    val HOSTKEYFINGERPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyFingerprint"))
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
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STRUCTUREDLOGDESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StructuredLogDestinations"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UserCount"))
    val WORKFLOWDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkflowDetails"))
    // Each field call gives its descriptor the next index, which is what the branches below
    // compare against. A new key needs both a descriptor here and a branch in the when.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CERTIFICATE_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(ENDPOINTDETAILS_DESCRIPTOR)
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(HOSTKEYFINGERPRINT_DESCRIPTOR)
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
        field(SERVERID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STRUCTUREDLOGDESTINATIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERCOUNT_DESCRIPTOR)
        field(WORKFLOWDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // One key per pass: a known key returns its index and the end of the object returns
            // null. Anything else is skipped whole by skipValue, so its value, even a nested
            // object or array, is not read as the next key.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeString()
                // Enum-kind fields are carried as JSON strings and converted by fromValue;
                // EndpointType, IdentityProviderType, IpAddressType and State follow the same
                // path.
                DOMAIN_DESCRIPTOR.index -> builder.domain = Domain.fromValue(deserializeString())
                // The nested reader consumes the whole EndpointDetails object from the shared
                // deserializer, leaving the stream at the next key of this object.
                // ProtocolDetails, S3StorageOptions and WorkflowDetails are read the same way.
                ENDPOINTDETAILS_DESCRIPTOR.index -> builder.endpointDetails = deserializeEndpointDetailsDocument(deserializer)
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = EndpointType.fromValue(deserializeString())
                HOSTKEYFINGERPRINT_DESCRIPTOR.index -> builder.hostKeyFingerprint = deserializeString()
                IDENTITYPROVIDERDETAILS_DESCRIPTOR.index -> builder.identityProviderDetails = deserializeIdentityProviderDetailsDocument(deserializer)
                IDENTITYPROVIDERTYPE_DESCRIPTOR.index -> builder.identityProviderType = IdentityProviderType.fromValue(deserializeString())
                IPADDRESSTYPE_DESCRIPTOR.index -> builder.ipAddressType = IpAddressType.fromValue(deserializeString())
                LOGGINGROLE_DESCRIPTOR.index -> builder.loggingRole = deserializeString()
                POSTAUTHENTICATIONLOGINBANNER_DESCRIPTOR.index -> builder.postAuthenticationLoginBanner = deserializeString()
                PREAUTHENTICATIONLOGINBANNER_DESCRIPTOR.index -> builder.preAuthenticationLoginBanner = deserializeString()
                PROTOCOLDETAILS_DESCRIPTOR.index -> builder.protocolDetails = deserializeProtocolDetailsDocument(deserializer)
                // Protocols is a list of enum values. Each string element is converted with
                // Protocol.fromValue in array order, so a two-element array yields a two-entry
                // list in the same order. An empty array sets an empty list.
                PROTOCOLS_DESCRIPTOR.index -> builder.protocols = deserializer.deserializeList(PROTOCOLS_DESCRIPTOR) {
                    val col0 = mutableListOf<Protocol>()
                    while (hasNextElement()) {
                        // The check comes before the conversion, so a JSON null element throws
                        // instead of reaching fromValue, and the message names the Protocols key.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Protocols'.")
                        col0.add(Protocol.fromValue(deserializeString()))
                    }
                    col0
                }
                S3STORAGEOPTIONS_DESCRIPTOR.index -> builder.s3StorageOptions = deserializeS3StorageOptionsDocument(deserializer)
                SECURITYPOLICYNAME_DESCRIPTOR.index -> builder.securityPolicyName = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = State.fromValue(deserializeString())
                // A plain string array with the same null-element rule as Protocols. A repeated
                // StructuredLogDestinations key replaces the earlier list.
                STRUCTUREDLOGDESTINATIONS_DESCRIPTOR.index -> builder.structuredLogDestinations = deserializer.deserializeList(STRUCTUREDLOGDESTINATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'StructuredLogDestinations'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // Each element is a full Tag object read by deserializeTagDocument from the shared
                // deserializer.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(deserializeTagDocument(deserializer))
                    }
                    col0
                }
                // The only numeric field; its JSON number is read straight into an Int.
                USERCOUNT_DESCRIPTOR.index -> builder.userCount = deserializeInt()
                WORKFLOWDETAILS_DESCRIPTOR.index -> builder.workflowDetails = deserializeWorkflowDetailsDocument(deserializer)
                // Reached at the closing brace; without this break the loop would never end, since
                // no other branch leaves while (true).
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once after the loop, so it acts on the complete set of values read before build
    // creates the DescribedServer.
    builder.correctErrors()
    return builder.build()
}
