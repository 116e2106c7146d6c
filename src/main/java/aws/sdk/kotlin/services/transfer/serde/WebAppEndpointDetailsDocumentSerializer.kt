/*
 * Serializes a WebAppEndpointDetails union as a JSON object holding a single Vpc key, whose value
 * comes from serializeWebAppVpcConfigDocument. SdkUnknown values cannot be written.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WebAppEndpointDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the single member of the union that is set.
 */
internal fun serializeWebAppEndpointDetailsDocument(serializer: Serializer, input: WebAppEndpointDetails) {
    val VPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Vpc"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPC_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when over the sealed union needs no else branch, and each call runs exactly one
        // branch. SdkUnknown throws because it has no value to write.
        when (input) {
            is WebAppEndpointDetails.Vpc -> field(VPC_DESCRIPTOR, input.value, ::serializeWebAppVpcConfigDocument)
            is WebAppEndpointDetails.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
