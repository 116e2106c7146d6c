/*
 * Writes EndpointDetails as a JSON object with the same key names the EndpointDetails reader
 * matches: three string arrays followed by two string ids.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.EndpointDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes EndpointDetails as one JSON object; null members are left out, empty lists written as [].
 */
internal fun serializeEndpointDetailsDocument(serializer: Serializer, input: EndpointDetails) {
    val ADDRESSALLOCATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AddressAllocationIds"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESSALLOCATIONIDS_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    // Each property is checked for null on its own, so any subset of the five keys can appear,
    // always in the order of these statements.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // listField opens the array and each element is written in list order. For
        // addressAllocationIds = ["x","y"] the output is "AddressAllocationIds":["x","y"].
        input.addressAllocationIds?.let { list -> listField(ADDRESSALLOCATIONIDS_DESCRIPTOR) { list.forEach { serializeString(it) } } }
        input.securityGroupIds?.let { list -> listField(SECURITYGROUPIDS_DESCRIPTOR) { list.forEach { serializeString(it) } } }
        input.subnetIds?.let { list -> listField(SUBNETIDS_DESCRIPTOR) { list.forEach { serializeString(it) } } }
        // The scalar ids use plain field writes; a null id leaves its key out.
        input.vpcEndpointId?.let { field(VPCENDPOINTID_DESCRIPTOR, it) }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }
}
