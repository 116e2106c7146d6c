/*
 * Turns one JSON object into EndpointDetails. The three string arrays share the local readStrings
 * helper, which builds each list and names the offending key when an element is null. The two
 * scalar ids are read directly. The when matches descriptor indexes assigned by the object
 * descriptor, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.EndpointDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one EndpointDetails object; unknown keys are skipped and a null list element throws.
 */
internal fun deserializeEndpointDetailsDocument(deserializer: Deserializer): EndpointDetails {
    val builder = EndpointDetails.Builder()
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

    // Declared locally so it can capture the outer deserializer. name only feeds the error text,
    // so it does not change which key is read.
    fun readStrings(descriptor: SdkFieldDescriptor, name: String): List<String> = deserializer.deserializeList(descriptor) {
        val col0 = mutableListOf<String>()
        while (hasNextElement()) {
            // A null element, for example ["a", null] under SecurityGroupIds, throws with
            // 'SecurityGroupIds' in the message.
            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from '$name'.")
            col0.add(deserializeString())
        }
        col0
    }

    // Keys may come in any order; a key that is not listed is consumed by skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each call consumes the whole array at the current position, so the loop
                // continues at the next key.
                ADDRESSALLOCATIONIDS_DESCRIPTOR.index -> builder.addressAllocationIds = readStrings(ADDRESSALLOCATIONIDS_DESCRIPTOR, "AddressAllocationIds")
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = readStrings(SECURITYGROUPIDS_DESCRIPTOR, "SecurityGroupIds")
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = readStrings(SUBNETIDS_DESCRIPTOR, "SubnetIds")
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder here, so the call chains straight into build after all
    // keys are read.
    return builder.correctErrors().build()
}
