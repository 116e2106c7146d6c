/*
 * Turns an UpdateHostKey HTTP response into an UpdateHostKeyResponse. A non-success status goes to
 * throwUpdateHostKeyError, and deserializeUpdateHostKeyOperationBody reads a success body when one
 * is present.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateHostKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateHostKeyOperationDeserializer : HttpDeserializer.NonStreaming<UpdateHostKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateHostKeyResponse {
        if (!call.response.status.isSuccess()) throwUpdateHostKeyError(context, call, payload)
        val builder = UpdateHostKeyResponse.Builder()
        // A null payload leaves the response with no members set.
        if (payload != null) deserializeUpdateHostKeyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
