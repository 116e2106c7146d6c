/*
 * Writes an As2ConnectorConfig as a JSON object through a smithy Serializer. Each property gets a
 * field descriptor holding its JSON member name and serial kind, and the descriptors are gathered
 * into one object descriptor. The struct body then emits only the properties that are set. The
 * nested AsyncMdnConfig is handed to serializeAs2AsyncMdnConnectorConfigDocument rather than
 * written inline.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAs2ConnectorConfigDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.transfer.model.As2ConnectorConfig) {
    // Descriptors are rebuilt on every call, and the JsonSerialName strings are the exact keys
    // written to the output, so renaming one changes the wire format.
    val ASYNCMDNCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AsyncMdnConfig"))
    val BASICAUTHSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BasicAuthSecretId"))
    val COMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Compression"))
    val ENCRYPTIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EncryptionAlgorithm"))
    val LOCALPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocalProfileId"))
    val MDNRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MdnResponse"))
    val MDNSIGNINGALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MdnSigningAlgorithm"))
    val MESSAGESUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageSubject"))
    val PARTNERPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PartnerProfileId"))
    val PRESERVECONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PreserveContentType"))
    val SIGNINGALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SigningAlgorithm"))
    // The object descriptor registers each field descriptor that the struct body below passes to
    // field().
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASYNCMDNCONFIG_DESCRIPTOR)
        field(BASICAUTHSECRETID_DESCRIPTOR)
        field(COMPRESSION_DESCRIPTOR)
        field(ENCRYPTIONALGORITHM_DESCRIPTOR)
        field(LOCALPROFILEID_DESCRIPTOR)
        field(MDNRESPONSE_DESCRIPTOR)
        field(MDNSIGNINGALGORITHM_DESCRIPTOR)
        field(MESSAGESUBJECT_DESCRIPTOR)
        field(PARTNERPROFILEID_DESCRIPTOR)
        field(PRESERVECONTENTTYPE_DESCRIPTOR)
        field(SIGNINGALGORITHM_DESCRIPTOR)
    }

    // Each property goes through ?.let, so a null property produces no key at all rather than a
    // JSON null; an input with every property null yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.localProfileId?.let { field(LOCALPROFILEID_DESCRIPTOR, it) }
        input.partnerProfileId?.let { field(PARTNERPROFILEID_DESCRIPTOR, it) }
        input.messageSubject?.let { field(MESSAGESUBJECT_DESCRIPTOR, it) }
        // Enum properties are written as their .value string, not the Kotlin constant name, so the
        // output carries whatever value string the enum instance holds.
        input.compression?.let { field(COMPRESSION_DESCRIPTOR, it.value) }
        input.encryptionAlgorithm?.let { field(ENCRYPTIONALGORITHM_DESCRIPTOR, it.value) }
        input.signingAlgorithm?.let { field(SIGNINGALGORITHM_DESCRIPTOR, it.value) }
        input.mdnSigningAlgorithm?.let { field(MDNSIGNINGALGORITHM_DESCRIPTOR, it.value) }
        input.mdnResponse?.let { field(MDNRESPONSE_DESCRIPTOR, it.value) }
        input.basicAuthSecretId?.let { field(BASICAUTHSECRETID_DESCRIPTOR, it) }
        input.preserveContentType?.let { field(PRESERVECONTENTTYPE_DESCRIPTOR, it.value) }
        // The nested config becomes a sub-object: the function reference is passed so that it
        // writes the inner object's own fields.
        input.asyncMdnConfig?.let { field(ASYNCMDNCONFIG_DESCRIPTOR, it, ::serializeAs2AsyncMdnConnectorConfigDocument) }
    }
}
