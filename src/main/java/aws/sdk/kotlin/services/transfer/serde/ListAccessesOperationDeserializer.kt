/*
 * Turns a ListAccesses HTTP answer into a ListAccessesResponse, throwing through
 * throwListAccessesError for any non-success status.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListAccessesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAccessesOperationDeserializer : HttpDeserializer.NonStreaming<ListAccessesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAccessesResponse {
        if (!call.response.status.isSuccess()) throwListAccessesError(context, call, payload)

        val builder = ListAccessesResponse.Builder()
        // A null payload gives a response with no fields. correctErrors returns the builder, so
        // build is chained on it.
        if (payload != null) deserializeListAccessesOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
