/*
 * Turns a CreateServer HTTP response into a CreateServerResponse. A non-success status is thrown
 * as an error. Otherwise the payload, if present, fills a builder that is corrected and then
 * built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateServerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServerOperationDeserializer: HttpDeserializer.NonStreaming<CreateServerResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateServerResponse {
        // throwCreateServerError never returns, so the builder steps below run only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwCreateServerError(context, call, payload)
        val builder = CreateServerResponse.Builder()
        // A null payload leaves the builder at its defaults. correctErrors and build still run in
        // that case.
        if (payload != null) deserializeCreateServerOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
