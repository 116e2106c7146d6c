/*
 * Reads the DescribedWebAppEndpointDetails union from a JSON object. A "Vpc" key becomes the Vpc
 * variant wrapping the nested VPC config. Any other member key yields SdkUnknown, and an object
 * with no members throws.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedWebAppEndpointDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeDescribedWebAppEndpointDetailsDocument(deserializer: Deserializer): DescribedWebAppEndpointDetails {
    // Stays null until some member key is read. If several keys appear, the last one decides:
    // {"X":1,"Vpc":{}} ends as Vpc, while {"Vpc":{},"X":1} ends as SdkUnknown.
    var value: DescribedWebAppEndpointDetails? = null
    val vpcDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Vpc"))

    val objectBuilder = SdkObjectDescriptor.Builder()
    // "__type" is given the IgnoreKey trait, so it is not read as a member key.
    objectBuilder.trait(IgnoreKey("__type"))
    objectBuilder.field(vpcDescriptor)

    val objDescriptor = objectBuilder.build()

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                vpcDescriptor.index -> value = DescribedWebAppEndpointDetails.Vpc(deserializeDescribedWebAppVpcConfigDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown member's value is skipped after marking, so the stream stays
                    // aligned for any following key.
                    value = DescribedWebAppEndpointDetails.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // An empty object {} leaves value null and reaches this throw.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DescribedWebAppEndpointDetails")
}
