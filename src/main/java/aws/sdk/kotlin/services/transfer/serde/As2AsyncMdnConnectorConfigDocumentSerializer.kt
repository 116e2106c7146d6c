/*
 * Writes As2AsyncMdnConnectorConfig as a JSON object using the same ServerIds and Url keys that
 * deserializeAs2AsyncMdnConnectorConfigDocument reads.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.As2AsyncMdnConnectorConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAs2AsyncMdnConnectorConfigDocument(serializer: Serializer, input: As2AsyncMdnConnectorConfig) {
    val SERVERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServerIds"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERIDS_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serverIds leaves the key out entirely, whereas an empty list writes an empty
        // array.
        input.serverIds?.let { it ->
            listField(SERVERIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Url is likewise written only when it is set.
        input.url?.let { field(URL_DESCRIPTOR, it) }
    }
}
