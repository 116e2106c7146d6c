/*
 * Turns a stop-server HTTP response into a StopServerResponse and sends any non-success status to
 * throwStopServerError.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.StopServerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopServerOperationDeserializer : HttpDeserializer.NonStreaming<StopServerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopServerResponse {
        val response = call.response
        // throwStopServerError returns Nothing, so a failed call never reaches the builder; on
        // success, nothing is read from the payload.
        if (!response.status.isSuccess()) throwStopServerError(context, call, payload)
        val builder = StopServerResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
