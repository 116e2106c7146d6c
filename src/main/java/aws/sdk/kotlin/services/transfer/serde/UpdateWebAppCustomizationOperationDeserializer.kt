/*
 * Turns a completed HTTP call into an UpdateWebAppCustomizationResponse. A non-success status goes
 * to throwUpdateWebAppCustomizationError, which always throws. Otherwise the JSON body, if there
 * is one, fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateWebAppCustomizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateWebAppCustomizationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWebAppCustomizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWebAppCustomizationResponse {
        if (!call.response.status.isSuccess()) throwUpdateWebAppCustomizationError(context, call, payload)

        val builder = UpdateWebAppCustomizationResponse.Builder()
        // A null payload skips body parsing and leaves the builder unfilled.
        payload?.also {
            deserializeUpdateWebAppCustomizationOperationBody(builder, it)
        }
        // correctErrors runs after parsing and before build, and it runs even when there was no
        // payload.
        builder.correctErrors()

        return builder.build()
    }
}
