/*
 * Writes an UpdateWebAppVpcConfig as a JSON object with optional SubnetIds and IpAddressType keys.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateWebAppVpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateWebAppVpcConfigDocument(serializer: Serializer, input: UpdateWebAppVpcConfig) {
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IpAddressType"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SubnetIds is written before IpAddressType, the reverse of the registration order above.
        // Key order in a JSON object carries no meaning, so either order gives the same object.
        input.subnetIds?.let { it ->
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in it) {
                    // Subnet IDs are plain strings. An empty list still writes [].
                    serializeString(el0)
                }
            }
        }
        // The enum goes out as its wire value string, and a null type leaves the key out.
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
    }
}
