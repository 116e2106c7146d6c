/*
 * Writes a WebAppVpcConfig as an object with up to four keys: subnet and security-group ID lists
 * as string arrays, the VPC ID as a string, and the IP address type as its enum value. Each
 * property is optional. A null one is left out entirely rather than written as null.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WebAppVpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWebAppVpcConfigDocument(serializer: Serializer, input: WebAppVpcConfig) {
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IpAddressType"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are emitted in the order of these calls, not the order the descriptors were
        // registered in.
        input.subnetIds?.let { it ->
            listField(SUBNETIDS_DESCRIPTOR) {
                // An empty list is still written as an empty array, since only null skips the
                // field.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
        input.securityGroupIds?.let { it ->
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // The enum is passed through its `value` property, not as the enum object itself.
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
    }
}
