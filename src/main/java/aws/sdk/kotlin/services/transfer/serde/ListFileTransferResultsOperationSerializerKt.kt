/*
 * Writes a ListFileTransferResultsRequest as a JSON object with the keys ConnectorId, MaxResults,
 * NextToken and TransferId, and returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListFileTransferResultsOperationBody(context: ExecutionContext, input: ListFileTransferResultsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TRANSFERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransferId"))
    // The object descriptor must list every field descriptor that serializeStruct may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TRANSFERID_DESCRIPTOR)
    }
    // Null properties are left out entirely rather than written as JSON null; for example
    // connectorId "c-1" and maxResults 10 with the rest null give
    // {"ConnectorId":"c-1","MaxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.connectorId?.let { field(CONNECTORID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.transferId?.let { field(TRANSFERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
