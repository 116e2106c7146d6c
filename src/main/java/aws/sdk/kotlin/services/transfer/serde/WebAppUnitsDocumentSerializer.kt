/*
 * Writes a WebAppUnits union as a one-key object whose `Provisioned` key holds the integer member.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WebAppUnits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWebAppUnitsDocument(serializer: Serializer, input: WebAppUnits) {
    val PROVISIONED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Provisioned"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVISIONED_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown is what the deserializer returns for unrecognized keys. It carries no value,
        // so it raises an exception instead of producing an empty object.
        when (input) {
            is WebAppUnits.Provisioned -> field(PROVISIONED_DESCRIPTOR, input.value)
            is WebAppUnits.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
