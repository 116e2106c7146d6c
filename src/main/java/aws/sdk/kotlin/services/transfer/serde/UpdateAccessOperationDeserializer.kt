/*
 * Turns an UpdateAccess HTTP response into an UpdateAccessResponse and throws through
 * throwUpdateAccessError for any non-success status.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAccessOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAccessResponse {
        if (!call.response.status.isSuccess()) throwUpdateAccessError(context, call, payload)

        val builder = UpdateAccessResponse.Builder()
        // Without a payload, the response is built with neither ExternalId nor ServerId set.
        if (payload != null) deserializeUpdateAccessOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
