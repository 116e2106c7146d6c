/*
 * Reads a JSON object into a DescribedConnectorVpcLatticeEgressConfig by walking its fields in
 * stream order and setting the matching builder properties. Two field descriptors map the JSON
 * names PortNumber and ResourceConfigurationArn to indices. The loop ends when no field remains,
 * and the builder then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedConnectorVpcLatticeEgressConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribedConnectorVpcLatticeEgressConfigDocument(deserializer: Deserializer): DescribedConnectorVpcLatticeEgressConfig {
    val builder = DescribedConnectorVpcLatticeEgressConfig.Builder()
    val PORTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PortNumber"))
    val RESOURCECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTNUMBER_DESCRIPTOR)
        field(RESOURCECONFIGURATIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped rather than rejected. A key that appears twice leaves its
            // later value in the builder, because each match simply reassigns the property.
            when (findNextFieldIndex()) {
                PORTNUMBER_DESCRIPTOR.index -> builder.portNumber = deserializeInt()
                RESOURCECONFIGURATIONARN_DESCRIPTOR.index -> builder.resourceConfigurationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
