package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Fields left null are omitted from the JSON object, so the request carries only the keys the
 * caller set.
 */
internal fun serializeUpdateProfileOperationBody(context: ExecutionContext, input: UpdateProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateIds"))
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEIDS_DESCRIPTOR)
        field(PROFILEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits CertificateIds entirely, while an empty list is still written as an
        // empty array.
        if (input.certificateIds != null) {
            listField(CERTIFICATEIDS_DESCRIPTOR) {
                for (el0 in input.certificateIds) {
                    serializeString(el0)
                }
            }
        }
        // A null profileId writes no ProfileId key.
        input.profileId?.let { field(PROFILEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
