/*
 * Turns a finished ListUsers HTTP call into a ListUsersResponse. A non-success status is handed to
 * throwListUsersError, which always throws. Otherwise the JSON body, if any, fills a builder that
 * is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListUsersOperationDeserializer : HttpDeserializer.NonStreaming<ListUsersResponse> {
    override public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListUsersResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListUsersError(context, call, payload)
        }
        val builder = ListUsersResponse.Builder()
        // A null payload skips body parsing, so every field keeps its builder default until
        // correctErrors runs.
        if (payload != null) {
            deserializeListUsersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
