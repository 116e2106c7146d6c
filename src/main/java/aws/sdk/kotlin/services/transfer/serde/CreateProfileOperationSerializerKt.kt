/*
 * Serializes a CreateProfileRequest into a JSON object. The field descriptors name the JSON keys
 * and give each value's kind. The struct block writes As2Id, CertificateIds, ProfileType and Tags
 * in that order, and skips any property that is null.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateProfileOperationBody(context: ExecutionContext,input: CreateProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val AS2ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("As2Id"))
    val CERTIFICATEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateIds"))
    val PROFILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProfileType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val builder = SdkObjectDescriptor.Builder()
    builder.field(AS2ID_DESCRIPTOR)
    builder.field(CERTIFICATEIDS_DESCRIPTOR)
    builder.field(PROFILETYPE_DESCRIPTOR)
    builder.field(TAGS_DESCRIPTOR)
    val OBJ_DESCRIPTOR = builder.build()
    // A null property writes no key at all, while an empty list writes an empty array. For
    // example, as2Id="a", certificateIds=null, tags=[] gives {"As2Id":"a","Tags":[]}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        /* serialize As2Id */
        input.as2Id?.let { field(AS2ID_DESCRIPTOR, it) }


        /* serialize CertificateIds */
        if (input.certificateIds != null) {
            // Each certificate ID is written as a plain JSON string element of the array.
            listField(CERTIFICATEIDS_DESCRIPTOR) {
                for (el0 in input.certificateIds) {
                    serializeString(el0)
                }
            }
        }


        /* serialize ProfileType */
        input.profileType?.let { field(PROFILETYPE_DESCRIPTOR, it.value) }


        /* serialize Tags */
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is written as a nested object by serializeTagDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }


    }
    // The bytes are read only after serializeStruct has closed the object, so the JSON is
    // complete.
    return serializer.toByteArray()
}
