/*
 * Reads a JSON object into As2AsyncMdnConnectorConfig, taking ServerIds as a list of strings and
 * Url as a string, then applies correctErrors before build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.As2AsyncMdnConnectorConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAs2AsyncMdnConnectorConfigDocument(deserializer: Deserializer): As2AsyncMdnConnectorConfig {
    val builder = As2AsyncMdnConnectorConfig.Builder()
    val SERVERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServerIds"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERIDS_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The lambda collects elements in arrival order, and its result replaces
                // builder.serverIds, so if ServerIds appears twice the later array wins.
                SERVERIDS_DESCRIPTOR.index -> builder.serverIds = deserializer.deserializeList(SERVERIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null array element is rejected with DeserializationException rather
                        // than dropped, so ["a", null] fails the whole read.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'ServerIds'.")
                        col0.add(el0)
                    }
                    col0
                }
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // null marks the end of the object, and any unrecognized key has its value
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
