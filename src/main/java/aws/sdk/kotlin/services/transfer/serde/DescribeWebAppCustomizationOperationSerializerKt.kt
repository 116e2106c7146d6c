/*
 * Turns a web app customization request into the JSON bytes sent as the request body, building a
 * one-field object descriptor and writing the WebAppId key only when the request carries a value.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeWebAppCustomizationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeWebAppCustomizationOperationBody(context: ExecutionContext, input: DescribeWebAppCustomizationRequest): ByteArray {
    val serializer = JsonSerializer()
    val WEBAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEBAPPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null webAppId leaves the key out entirely, so the body becomes an empty JSON object
        // rather than carrying a null.
        input.webAppId?.let { field(WEBAPPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
