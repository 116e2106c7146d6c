/*
 * Turns an UpdateWebApp HTTP response into an UpdateWebAppResponse. Error statuses are routed to
 * the error handler, and the body of a successful call is parsed into a builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateWebAppResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateWebAppOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWebAppResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWebAppResponse {
        // The status check comes first, so an error body is never read as a success response.
        if (!call.response.status.isSuccess()) throwUpdateWebAppError(context, call, payload)

        val builder = UpdateWebAppResponse.Builder()
        // A null payload skips parsing, and the response is built from an empty builder.
        payload?.let {
            deserializeUpdateWebAppOperationBody(builder, it)
        }
        // correctErrors runs on both paths, before build.
        builder.correctErrors()
        return builder.build()
    }
}
