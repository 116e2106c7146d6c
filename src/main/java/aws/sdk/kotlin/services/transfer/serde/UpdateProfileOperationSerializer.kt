/*
 * Turns an UpdateProfileRequest into a POST to the root path whose body is an awsJson 1.1 document
 * built by serializeUpdateProfileOperationBody. The serializer class sets the method and path,
 * wraps the body bytes, and adds a Content-Type only for a non-empty body. The body function
 * describes the two JSON fields and writes only the ones present in the request.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class UpdateProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateProfileOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body is not the Empty variant.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateProfileOperationBody(context: ExecutionContext, input: UpdateProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CertificateIds"))
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEIDS_DESCRIPTOR)
        field(PROFILEID_DESCRIPTOR)
    }
    // Null members are left out rather than written as JSON null: certificateIds ["c-1","c-2"]
    // with a null profileId yields {"CertificateIds":["c-1","c-2"]}, while an empty list still
    // writes "CertificateIds":[].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.certificateIds != null) {
            listField(CERTIFICATEIDS_DESCRIPTOR) {
                for (el0 in input.certificateIds) {
                    serializeString(el0)
                }
            }
        }
        input.profileId?.let { field(PROFILEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
