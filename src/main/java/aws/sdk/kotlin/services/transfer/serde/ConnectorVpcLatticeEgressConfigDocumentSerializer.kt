/*
 * Writes a ConnectorVpcLatticeEgressConfig as a JSON object with the keys PortNumber and
 * ResourceConfigurationArn. Each key is described by a field descriptor, and the values are
 * emitted inside serializeStruct.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ConnectorVpcLatticeEgressConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConnectorVpcLatticeEgressConfigDocument(serializer: Serializer, input: ConnectorVpcLatticeEgressConfig) {
    val PORTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PortNumber"))
    val RESOURCECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTNUMBER_DESCRIPTOR)
        field(RESOURCECONFIGURATIONARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ResourceConfigurationArn is written with no null check, while PortNumber below is
        // written only when set, so an absent port leaves its key out of the object.
        field(RESOURCECONFIGURATIONARN_DESCRIPTOR, input.resourceConfigurationArn)
        input.portNumber?.let{field(PORTNUMBER_DESCRIPTOR, it) }
    }
}
