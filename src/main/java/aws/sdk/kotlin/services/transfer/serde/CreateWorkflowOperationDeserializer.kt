/*
 * Turns a CreateWorkflow HTTP response into a response object. A non-success status is passed to
 * throwCreateWorkflowError, and otherwise the body is parsed into a builder that is corrected and
 * then built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<CreateWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateWorkflowResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateWorkflowError(context, call, payload)
        val builder = CreateWorkflowResponse.Builder()
        // A null payload skips parsing, so the response is built from the builder alone.
        if (payload != null) deserializeCreateWorkflowOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
