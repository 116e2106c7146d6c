/*
 * Reads an SftpConnectorConfig JSON object holding an integer, a string and a list of strings,
 * copying each into the builder and skipping unknown keys before correctErrors and build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.SftpConnectorConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSftpConnectorConfigDocument(deserializer: Deserializer): SftpConnectorConfig {
    val builder = SftpConnectorConfig.Builder()
    val MAXCONCURRENTCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxConcurrentConnections"))
    val TRUSTEDHOSTKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TrustedHostKeys"))
    val USERSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserSecretId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONCURRENTCONNECTIONS_DESCRIPTOR)
        field(TRUSTEDHOSTKEYS_DESCRIPTOR)
        field(USERSECRETID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeInt reads the MaxConcurrentConnections number as a Kotlin Int.
                MAXCONCURRENTCONNECTIONS_DESCRIPTOR.index -> builder.maxConcurrentConnections = deserializeInt()
                // A new list is built each time the key appears, so a duplicate TrustedHostKeys
                // key replaces the earlier list rather than appending to it.
                TRUSTEDHOSTKEYS_DESCRIPTOR.index -> builder.trustedHostKeys = deserializer.deserializeList(TRUSTEDHOSTKEYS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected: for example ["a", null] throws
                        // DeserializationException at the second element instead of producing a
                        // list that holds a null.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'TrustedHostKeys'.")
                        col0.add(el0)
                    }
                    // An empty array [] yields an empty list, not null.
                    col0
                }
                USERSECRETID_DESCRIPTOR.index -> builder.userSecretId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
