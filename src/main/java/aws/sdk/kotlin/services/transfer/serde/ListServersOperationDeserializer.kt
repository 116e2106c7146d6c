/*
 * Turns a ListServers HTTP answer into a ListServersResponse. A non-success status goes to
 * throwListServersError, which always throws, so the builder is reached only on success.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListServersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListServersOperationDeserializer : HttpDeserializer.NonStreaming<ListServersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServersResponse {
        if (!call.response.status.isSuccess()) throwListServersError(context, call, payload)
        val builder = ListServersResponse.Builder()
        // With a null payload nothing is read, and the response comes from the bare builder after
        // correctErrors.
        if (payload != null) deserializeListServersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
