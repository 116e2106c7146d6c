/*
 * Reads one JSON object into a ListedServer through its builder. Eight descriptors are registered
 * in one object descriptor. The struct loop asks for the next field index, routes it to the
 * matching setter, skips keys it does not recognise and stops when the reader returns null. Four
 * fields are enums read as strings and converted, one is an integer, and the rest are plain
 * strings. Key order in the JSON does not matter, since each key is matched by index as it
 * arrives.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.Domain
import aws.sdk.kotlin.services.transfer.model.EndpointType
import aws.sdk.kotlin.services.transfer.model.IdentityProviderType
import aws.sdk.kotlin.services.transfer.model.ListedServer
import aws.sdk.kotlin.services.transfer.model.State
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListedServerDocument(deserializer: Deserializer): ListedServer {
    val builder = ListedServer.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Domain"))
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EndpointType"))
    val IDENTITYPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdentityProviderType"))
    val LOGGINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LoggingRole"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val USERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UserCount"))
        
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(IDENTITYPROVIDERTYPE_DESCRIPTOR)
        field(LOGGINGROLE_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(USERCOUNT_DESCRIPTOR)
    }

    // Each pass consumes one key and its value. A repeated key is assigned again, so the last
    // value read wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Enum fields are read as raw strings and converted by the enum's fromValue, here
                // and for EndpointType, IdentityProviderType and State.
                DOMAIN_DESCRIPTOR.index -> builder.domain = Domain.fromValue(deserializeString())
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = EndpointType.fromValue(deserializeString())
                IDENTITYPROVIDERTYPE_DESCRIPTOR.index -> builder.identityProviderType = IdentityProviderType.fromValue(deserializeString())
                LOGGINGROLE_DESCRIPTOR.index -> builder.loggingRole = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = State.fromValue(deserializeString())
                // UserCount is the only numeric field, and it is read with deserializeInt rather
                // than as a string.
                USERCOUNT_DESCRIPTOR.index -> builder.userCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
