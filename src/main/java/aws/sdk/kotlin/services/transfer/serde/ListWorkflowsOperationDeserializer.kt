/*
 * Turns a ListWorkflows HTTP call into a ListWorkflowsResponse. Non-success statuses go to
 * throwListWorkflowsError, which always throws, and success bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListWorkflowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListWorkflowsOperationDeserializer : HttpDeserializer.NonStreaming<ListWorkflowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWorkflowsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListWorkflowsError(context, call, payload)
        }

        val builder = ListWorkflowsResponse.Builder()
        // With a null payload no fields are read, and the builder is built with its fields unset.
        if (payload != null) {
            deserializeListWorkflowsOperationBody(builder, payload)
        }

        // correctErrors runs on the builder before build, whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
