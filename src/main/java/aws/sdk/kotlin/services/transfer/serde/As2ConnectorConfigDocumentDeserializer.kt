/*
 * Reads a JSON object into As2ConnectorConfig. Each of the eleven known keys is matched by its
 * descriptor index and stored in the corresponding builder field. A nested AsyncMdnConfig object
 * is handed to deserializeAs2AsyncMdnConnectorConfigDocument, and plain strings are stored as
 * read. After the loop ends at the close of the object, correctErrors runs and the builder is
 * built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.As2ConnectorConfig
import aws.sdk.kotlin.services.transfer.model.CompressionEnum
import aws.sdk.kotlin.services.transfer.model.EncryptionAlg
import aws.sdk.kotlin.services.transfer.model.MdnResponse
import aws.sdk.kotlin.services.transfer.model.MdnSigningAlg
import aws.sdk.kotlin.services.transfer.model.PreserveContentType
import aws.sdk.kotlin.services.transfer.model.SigningAlg
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the keys serializeAs2ConnectorConfigDocument writes; enums go through their fromValue.
 */
internal fun deserializeAs2ConnectorConfigDocument(deserializer: Deserializer): As2ConnectorConfig {
    val builder = As2ConnectorConfig.Builder()
    // New descriptors are created on every call. Each pairs a JSON key with a serial kind, and the
    // Enum-kind fields are still read below as plain strings before conversion.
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
    // The object descriptor lists every field the loop handles, and the when branches compare
    // findNextFieldIndex against these descriptors' indexes.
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
    // Each pass asks for the next key and fills one builder field, so a key that appears twice
    // keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the whole AsyncMdnConfig value is
                // consumed before the loop asks for the next key. The returned config has already
                // been through correctErrors and build.
                ASYNCMDNCONFIG_DESCRIPTOR.index -> builder.asyncMdnConfig = deserializeAs2AsyncMdnConnectorConfigDocument(deserializer)
                BASICAUTHSECRETID_DESCRIPTOR.index -> builder.basicAuthSecretId = deserializeString()
                // The string is read first and then mapped; whatever fromValue returns for that
                // string is what the builder keeps.
                COMPRESSION_DESCRIPTOR.index -> builder.compression = CompressionEnum.fromValue(deserializeString())
                ENCRYPTIONALGORITHM_DESCRIPTOR.index -> builder.encryptionAlgorithm = EncryptionAlg.fromValue(deserializeString())
                LOCALPROFILEID_DESCRIPTOR.index -> builder.localProfileId = deserializeString()
                MDNRESPONSE_DESCRIPTOR.index -> builder.mdnResponse = MdnResponse.fromValue(deserializeString())
                MDNSIGNINGALGORITHM_DESCRIPTOR.index -> builder.mdnSigningAlgorithm = MdnSigningAlg.fromValue(deserializeString())
                MESSAGESUBJECT_DESCRIPTOR.index -> builder.messageSubject = deserializeString()
                PARTNERPROFILEID_DESCRIPTOR.index -> builder.partnerProfileId = deserializeString()
                PRESERVECONTENTTYPE_DESCRIPTOR.index -> builder.preserveContentType = PreserveContentType.fromValue(deserializeString())
                SIGNINGALGORITHM_DESCRIPTOR.index -> builder.signingAlgorithm = SigningAlg.fromValue(deserializeString())
                // null ends the loop once the object has no more keys. A value under an unknown
                // key is skipped whole, so the loop stays positioned at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
