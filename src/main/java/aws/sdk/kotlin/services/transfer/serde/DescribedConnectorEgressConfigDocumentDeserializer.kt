/*
 * Builds the egress union value as keys are read and fails if the object yields no value at all.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedConnectorEgressConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the egress union; a key this reader does not know becomes SdkUnknown.
 */
internal fun deserializeDescribedConnectorEgressConfigDocument(deserializer: Deserializer): DescribedConnectorEgressConfig {
    // Stays null until a key that is not ignored is read. The last key read decides the result, so
    // {"VpcLattice":{...},"X":1} ends as SdkUnknown.
    var result: DescribedConnectorEgressConfig? = null
    val VPCLATTICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcLattice"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is ignored by the reader rather than reported as unknown, so on its own
        // it never turns the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(VPCLATTICE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                VPCLATTICE_DESCRIPTOR.index -> result = DescribedConnectorEgressConfig.VpcLattice(deserializeDescribedConnectorVpcLatticeEgressConfigDocument(deserializer))
                null -> break@loop
                else -> {
                    // skipValue must still consume the unknown member's value, or the next
                    // findNextFieldIndex would start inside it.
                    result = DescribedConnectorEgressConfig.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object, {}, leaves result null and reaches this throw.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: DescribedConnectorEgressConfig")
}
