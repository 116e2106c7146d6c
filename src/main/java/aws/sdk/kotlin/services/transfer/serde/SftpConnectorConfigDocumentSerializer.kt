/*
 * Writes an SftpConnectorConfig as a JSON object, emitting each member only when it is set and the
 * host keys as a JSON array of strings.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.SftpConnectorConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSftpConnectorConfigDocument(serializer: Serializer, input: SftpConnectorConfig) {
    // These JSON names match the ones deserializeSftpConnectorConfigDocument reads, so a written
    // config reads back into the same builder fields.
    val MAXCONCURRENTCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxConcurrentConnections"))
    val TRUSTEDHOSTKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TrustedHostKeys"))
    val USERSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserSecretId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONCURRENTCONNECTIONS_DESCRIPTOR)
        field(TRUSTEDHOSTKEYS_DESCRIPTOR)
        field(USERSECRETID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxConcurrentConnections?.let { field(MAXCONCURRENTCONNECTIONS_DESCRIPTOR, it) }
        // Elements are written in the list's iteration order; an empty list still produces an
        // empty array, while a null list omits the key.
        input.trustedHostKeys?.let { it ->
            listField(TRUSTEDHOSTKEYS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.userSecretId?.let { field(USERSECRETID_DESCRIPTOR, it) }
    }
}
