/*
 * Writes a ConnectorEgressConfig union as a JSON object whose single key names the active variant,
 * currently only VpcLattice.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ConnectorEgressConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConnectorEgressConfigDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: ConnectorEgressConfig) {
    val VPCLATTICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcLattice"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCLATTICE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when handles each variant. VpcLattice sends its payload to
        // serializeConnectorVpcLatticeEgressConfigDocument as a nested struct, while SdkUnknown
        // throws SerializationException instead of writing anything.
        when (input) {
            is ConnectorEgressConfig.VpcLattice -> {
                field(VPCLATTICE_DESCRIPTOR, input.value, ::serializeConnectorVpcLatticeEgressConfigDocument)
            }
            is ConnectorEgressConfig.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
