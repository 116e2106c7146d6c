/*
 * Reads a JSON object into ProtocolDetails by matching the As2Transports, PassiveIp, SetStatOption
 * and TlsSessionResumptionMode keys to descriptors and storing each value in a builder. Enum
 * values arrive as strings and go through each type's fromValue, once per field or once per list
 * element for As2Transports. The loop ends when the deserializer reports no further fields, and
 * the result passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.As2Transport
import aws.sdk.kotlin.services.transfer.model.ProtocolDetails
import aws.sdk.kotlin.services.transfer.model.SetStatOption
import aws.sdk.kotlin.services.transfer.model.TlsSessionResumptionMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProtocolDetailsDocument(deserializer: Deserializer): ProtocolDetails {
    val builder = ProtocolDetails.Builder()
    val AS2TRANSPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("As2Transports"))
    val PASSIVEIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PassiveIp"))
    // Both enum fields are declared SerialKind.Enum but are read below with deserializeString, and
    // the raw text is handed to fromValue.
    val SETSTATOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SetStatOption"))
    val TLSSESSIONRESUMPTIONMODE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TlsSessionResumptionMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AS2TRANSPORTS_DESCRIPTOR)
        field(PASSIVEIP_DESCRIPTOR)
        field(SETSTATOPTION_DESCRIPTOR)
        field(TLSSESSIONRESUMPTIONMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AS2TRANSPORTS_DESCRIPTOR.index -> builder.as2Transports = deserializer.deserializeList(AS2TRANSPORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<As2Transport>()
                    while (hasNextElement()) {
                        // Each present element becomes an As2Transport, but a JSON null element
                        // aborts the whole read with DeserializationException, so a two-element
                        // array whose second entry is null throws on that entry.
                        if (nextHasValue()) {
                            val el0 = As2Transport.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'As2Transports'.")
                        }
                    }
                    col0
                }
                // PassiveIp is stored as a plain string, with no format check made here.
                PASSIVEIP_DESCRIPTOR.index -> builder.passiveIp = deserializeString()
                SETSTATOPTION_DESCRIPTOR.index -> builder.setStatOption = SetStatOption.fromValue(deserializeString())
                TLSSESSIONRESUMPTIONMODE_DESCRIPTOR.index -> builder.tlsSessionResumptionMode =
                    TlsSessionResumptionMode.fromValue(deserializeString())
                // Null ends the loop once the object is exhausted, and unrecognised keys are
                // skipped so their values do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
