/*
 * Turns the HTTP answer to DeleteConnector into an empty DeleteConnectorResponse, or throws
 * through throwDeleteConnectorError for a non-success status.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConnectorResponse {
        val response = call.response
        // The response carries no fields, so a success body is never read.
        if (!response.status.isSuccess()) throwDeleteConnectorError(context, call, payload)

        // The builder gets no fields, but correctErrors is still applied before build, as in the
        // other response deserializers here.
        return DeleteConnectorResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
