/*
 * Turns a ListFileTransferResults HTTP answer into a response object. A non-success status goes to
 * throwListFileTransferResultsError; otherwise any payload is read into a new builder before
 * build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFileTransferResultsOperationDeserializer : HttpDeserializer.NonStreaming<ListFileTransferResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFileTransferResultsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListFileTransferResultsError(context, call, payload)
        }

        val builder = ListFileTransferResultsResponse.Builder()
        // A null payload skips the body parse, so only correctErrors touches the builder before
        // build.
        if (payload != null) {
            deserializeListFileTransferResultsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
