/*
 * Turns a ListHostKeys HTTP call into a ListHostKeysResponse, or into a thrown error when the
 * status is not a success.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListHostKeysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListHostKeysOperationDeserializer : HttpDeserializer.NonStreaming<ListHostKeysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListHostKeysResponse {
        // throwListHostKeysError returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwListHostKeysError(context, call, payload)
        }

        val builder = ListHostKeysResponse.Builder()
        // With no payload, the builder keeps its defaults, and correctErrors and build still run.
        if (payload != null) {
            deserializeListHostKeysOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
