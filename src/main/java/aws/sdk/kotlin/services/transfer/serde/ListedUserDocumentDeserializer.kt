/*
 * Reads one JSON object into a ListedUser by walking its keys and copying each recognized value
 * into a ListedUser.Builder, then building the result. The field descriptors name the expected
 * keys and value kinds, the object descriptor groups them, and the loop inside deserializeStruct
 * dispatches on the index of each key as it arrives.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.HomeDirectoryType
import aws.sdk.kotlin.services.transfer.model.ListedUser
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeListedUserDocument(deserializer: Deserializer): ListedUser {
    val builder = ListedUser.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected there; the key text is what
    // the input keys are matched against.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val HOMEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeDirectory"))
    val HOMEDIRECTORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HomeDirectoryType"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val SSHPUBLICKEYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SshPublicKeyCount"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))

    // Registers the six descriptors as the struct's fields, and the loop below matches incoming
    // keys only against these.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(HOMEDIRECTORY_DESCRIPTOR)
        field(HOMEDIRECTORYTYPE_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(SSHPUBLICKEYCOUNT_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may come in any order, and each match overwrites the builder property, so if
            // "Role" appears twice the second value wins; a key that never appears leaves its
            // property unset.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                HOMEDIRECTORY_DESCRIPTOR.index -> builder.homeDirectory = deserializeString()
                // The enum is read as a plain string and converted through
                // HomeDirectoryType.fromValue.
                HOMEDIRECTORYTYPE_DESCRIPTOR.index -> builder.homeDirectoryType = HomeDirectoryType.fromValue(deserializeString())
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                SSHPUBLICKEYCOUNT_DESCRIPTOR.index -> builder.sshPublicKeyCount = deserializeInt()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                // A null index ends the object, and any key not listed above is skipped so extra
                // fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs once, after every key has been consumed and before build is called.
        builder.correctErrors()

    }

    return builder.build()
}
