/*
 * Encodes a ListAgreementsRequest as the JSON object sent in the request body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListAgreementsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListAgreementsOperationBody(context: ExecutionContext, input: ListAgreementsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and their JsonSerialName values are the exact JSON
    // keys written.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }

    // Only non-null properties become keys. A request with maxResults = 10 and everything else
    // null produces {"MaxResults":10}, and an all-null request produces an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let{field(MAXRESULTS_DESCRIPTOR, it)}
        input.nextToken?.let{field(NEXTTOKEN_DESCRIPTOR, it)}
        input.serverId?.let{field(SERVERID_DESCRIPTOR, it)}
    }

    return serializer.toByteArray()
}
