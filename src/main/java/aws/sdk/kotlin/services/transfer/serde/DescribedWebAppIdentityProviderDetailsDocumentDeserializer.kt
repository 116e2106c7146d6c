/*
 * Reads the DescribedWebAppIdentityProviderDetails union from a JSON object. An
 * "IdentityCenterConfig" key becomes that variant, wrapping the nested config read by its own
 * deserializer. Any other member key yields SdkUnknown, and an object with no members throws.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedWebAppIdentityProviderDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeDescribedWebAppIdentityProviderDetailsDocument(deserializer: Deserializer): DescribedWebAppIdentityProviderDetails {
    // Null until a member key is read. With several keys the last wins:
    // {"X":1,"IdentityCenterConfig":{}} ends as IdentityCenterConfig, and the reverse order ends
    // as SdkUnknown.
    var value: DescribedWebAppIdentityProviderDetails? = null
    val identityCenterConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentityCenterConfig"))

    val objectBuilder = SdkObjectDescriptor.Builder()
    // "__type" is given the IgnoreKey trait, so it is not read as a member key.
    objectBuilder.trait(IgnoreKey("__type"))
    objectBuilder.field(identityCenterConfigDescriptor)

    val objDescriptor = objectBuilder.build()

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                identityCenterConfigDescriptor.index -> value = DescribedWebAppIdentityProviderDetails.IdentityCenterConfig(deserializeDescribedIdentityCenterConfigDocument(deserializer))
                null -> break@loop
                else -> {
                    // Marking comes before skipValue(), and the skip keeps the reader positioned
                    // for the next key or the closing brace.
                    value = DescribedWebAppIdentityProviderDetails.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // Throws only when the object held no member at all, for example {}.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DescribedWebAppIdentityProviderDetails")
}
