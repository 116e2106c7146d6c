/*
 * Encodes a CreateProfileRequest as a JSON object by writing each of its four members only when it
 * is non-null, so absent members are left out rather than written as null. List members are
 * written element by element, and tag elements are handed to serializeTagDocument.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.CreateProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateProfileOperationBody(context: ExecutionContext, input: CreateProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.as2Id?.let { field(AS2ID_DESCRIPTOR, it) }
        // A non-null empty list still produces an empty array, for example "CertificateIds": [].
        input.certificateIds?.let { listField(CERTIFICATEIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        // The enum is written as its wire string value, not as the Kotlin constant name.
        input.profileType?.let { field(PROFILETYPE_DESCRIPTOR, it.value) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is wrapped so serializeTagDocument writes it as a nested JSON
                    // object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            } }
    }
    return serializer.toByteArray()
}

private val AS2ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("As2Id"))

private val CERTIFICATEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateIds"))

private val PROFILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProfileType"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

/**
 * The JsonSerialName of each descriptor becomes the key on the wire, so renaming one changes the
 * request format.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AS2ID_DESCRIPTOR)
    field(CERTIFICATEIDS_DESCRIPTOR)
    field(PROFILETYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}
