/*
 * Reads a JSON object holding a subnet id array and two string ids into a
 * DescribedWebAppVpcConfig, skipping any key it does not list. The string array is built element
 * by element, and a null element stops the read with a DeserializationException.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedWebAppVpcConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribedWebAppVpcConfigDocument(deserializer: Deserializer): DescribedWebAppVpcConfig {
    val builder = DescribedWebAppVpcConfig.Builder()
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Array order is kept and an empty array sets an empty list. A repeated SubnetIds
                // key replaces the earlier list.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null, so ["a", null] throws rather than
                        // storing a null id.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.")
                        }
                        col0.add(deserializeString())
                    }
                    col0
                }
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // The closing brace ends the loop; this is the only exit from while (true).
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys are read, just before build.
    builder.correctErrors()
    return builder.build()
}
