/*
 * Writes a ProtocolDetails value as one structured object through the given Serializer. The four
 * wire keys are first described and registered, then each property that is set is written inside
 * beginStruct and endStruct. Enum properties are sent as their value strings. The As2Transports
 * list is written element by element as strings.
 */
@file:JvmName("ProtocolDetailsDocumentSerializerKt")

package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ProtocolDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeProtocolDetailsDocument(serializer: Serializer, input: ProtocolDetails) {
    val AS2_TRANSPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("As2Transports"))
    val PASSIVE_IP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PassiveIp"))
    val SET_STAT_OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SetStatOption"))
    val TLS_SESSION_RESUMPTION_MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TlsSessionResumptionMode"))
    // Registration here is alphabetical by wire name while the writes below use a different order;
    // each write names its own descriptor, so the two orders need not match.
    val objDescriptor = SdkObjectDescriptor.build {
        field(AS2_TRANSPORTS_DESCRIPTOR)
        field(PASSIVE_IP_DESCRIPTOR)
        field(SET_STAT_OPTION_DESCRIPTOR)
        field(TLS_SESSION_RESUMPTION_MODE_DESCRIPTOR)
    }
    serializer.beginStruct(objDescriptor)
        .apply {
                    // A null property is skipped entirely, so its key is left out of the output
                    // instead of being written as null.
                    input.passiveIp?.let { field(PASSIVE_IP_DESCRIPTOR, it) }
                    // The enum's value string is written, not the Kotlin constant name.
                    input.tlsSessionResumptionMode?.let { field(TLS_SESSION_RESUMPTION_MODE_DESCRIPTOR, it.value) }
                    input.setStatOption?.let { field(SET_STAT_OPTION_DESCRIPTOR, it.value) }
                    // A non-null empty list still emits the As2Transports field with no elements;
                    // only a null list omits it.
                    input.as2Transports?.let { list -> listField(AS2_TRANSPORTS_DESCRIPTOR) { list.forEach { el -> serializeString(el.value) } } }
                }
        .endStruct()
}
