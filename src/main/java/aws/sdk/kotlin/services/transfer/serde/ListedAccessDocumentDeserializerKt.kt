/*
 * Reads one ListedAccess record from a JSON object. Each member name is matched to a field
 * descriptor, and the decoded value is stored in a builder before the model is built. Members may
 * come in any order. Names other than the four registered ones are skipped, not rejected.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.HomeDirectoryType
import aws.sdk.kotlin.services.transfer.model.ListedAccess
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListedAccessDocument(deserializer: Deserializer): ListedAccess {
    val builder = ListedAccess.Builder()
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    val HOMEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeDirectory"))
    val HOMEDIRECTORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HomeDirectoryType"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALID_DESCRIPTOR)
        field(HOMEDIRECTORY_DESCRIPTOR)
        field(HOMEDIRECTORYTYPE_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }

    // The object descriptor lets findNextFieldIndex map a member name to one of the four
    // descriptor indexes. A descriptor left out of OBJ_DESCRIPTOR could never match here.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // a null index marks the end of the struct
            when (findNextFieldIndex()) {
                // If a member appears twice, the later value overwrites the earlier one in the
                // builder.
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                HOMEDIRECTORY_DESCRIPTOR.index -> builder.homeDirectory = deserializeString()
                // The enum is carried as a JSON string, and HomeDirectoryType.fromValue converts
                // it to the model type.
                HOMEDIRECTORYTYPE_DESCRIPTOR.index -> builder.homeDirectoryType = HomeDirectoryType.fromValue(deserializeString())
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after every member has been read and before build, so it sees the
    // final state of all fields.
    builder.correctErrors()
    return builder.build()
}
