/*
 * Writes a DescribeWebAppRequest as a JSON object for the request body, declaring a single
 * WebAppId string field and emitting it only when it is set.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWebAppRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeWebAppOperationBody(context: ExecutionContext, input: DescribeWebAppRequest): ByteArray {
    val serializer = JsonSerializer()
    val WEBAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBAPPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With no webAppId the key is left out, so the serialized bytes are just an empty JSON
        // object.
        input.webAppId?.let { field(WEBAPPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
