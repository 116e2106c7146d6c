/*
 * Reads a UserDetails JSON object into a builder field by field and returns the built model. The
 * deserializer reports which registered descriptor the next key matches. The loop stores the three
 * known string members and skips everything else until the object ends.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UserDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserDetailsDocument(deserializer: Deserializer): UserDetails {
    // Members never seen in the input stay unset on the builder.
    val builder = UserDetails.Builder()
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionId"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, which marks the end of the object. A key
        // that appears twice is read twice, and the later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                // Ending on null is the loop's only exit. Any other index, including one for an
                // unknown key, falls to skipValue, which consumes that value so the next key can
                // be found.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after all keys are read and before build.
    builder.correctErrors()
    return builder.build()
}
