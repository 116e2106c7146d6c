/*
 * Reads a WebAppUnits union from a JSON object with the smithy serde runtime. It builds field
 * descriptors, then walks the struct key by key until `findNextFieldIndex` reports no more fields.
 * The last member seen decides the result.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WebAppUnits
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWebAppUnitsDocument(deserializer: Deserializer): WebAppUnits {
    var result: WebAppUnits? = null
    val PROVISIONED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Provisioned"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A `__type` key in the object is skipped by the runtime, so it is not reported as an
        // unrecognized field.
        trait(IgnoreKey("__type"))
        field(PROVISIONED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PROVISIONED_DESCRIPTOR.index -> result = WebAppUnits.Provisioned(deserializeInt())
                null -> break@loop
                else -> {
                    // Any unrecognized key sets SdkUnknown and its value is skipped. A later
                    // `Provisioned` key still overwrites it, because each match replaces `result`.
                    result = WebAppUnits.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object, or one holding only ignored keys, leaves `result` null and ends here.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: WebAppUnits")
}
