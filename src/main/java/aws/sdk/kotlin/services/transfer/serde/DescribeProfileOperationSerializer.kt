/*
 * Builds the HTTP request for DescribeProfile as a POST to "/" whose body is a JSON object holding
 * the request's profile id. serialize gets the body bytes from
 * serializeDescribeProfileOperationBody and adds a JSON 1.1 content type only when the body is not
 * empty.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class DescribeProfileOperationSerializer : HttpSerializer.NonStreaming<DescribeProfileRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeProfileOperationBody(context, input))
        // setMissing leaves any Content-Type header that is already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDescribeProfileOperationBody(context: ExecutionContext, input: DescribeProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFILEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null profileId adds no key, so the body is an empty JSON object rather than one with
        // "ProfileId": null.
        input.profileId?.let { field(PROFILEID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
