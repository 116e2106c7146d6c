/*
 * Encodes an ImportHostKeyRequest as JSON bytes. Each request property gets a string or list field
 * descriptor, and these are grouped into one object descriptor. serializeStruct then writes only
 * the properties that are set, and each tag is written through serializeTagDocument.
 */
@file:JvmName("ImportHostKeyOperationSerializerKt")

package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ImportHostKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeImportHostKeyOperationBody(context: ExecutionContext, input: ImportHostKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val HOSTKEYBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostKeyBody"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(HOSTKEYBODY_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null. For example, a
        // request with only serverId set to "s-1" yields {"ServerId":"s-1"}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.hostKeyBody?.let { field(HOSTKEYBODY_DESCRIPTOR, it) }
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
        // Only null is checked, so an empty tags list is still written, as "Tags":[].
        if (input.tags != null) { listField(TAGS_DESCRIPTOR) {
                input.tags.forEach { asSdkSerializable(it, ::serializeTagDocument).also { sdkSerializable -> serializeSdkSerializable(sdkSerializable) } }
            } }
    }
    return serializer.toByteArray()
}
