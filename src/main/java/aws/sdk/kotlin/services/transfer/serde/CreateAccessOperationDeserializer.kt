/*
 * Turns a CreateAccess HTTP response into a CreateAccessResponse, sending non-success statuses
 * down the error path before any body is read.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateAccessResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAccessOperationDeserializer : HttpDeserializer.NonStreaming<CreateAccessResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAccessResponse {
        val response = call.response
        // throwCreateAccessError returns Nothing, so a failed response never reaches the builder.
        if (!response.status.isSuccess()) throwCreateAccessError(context, call, payload)

        val builder = CreateAccessResponse.Builder()
        // A null payload leaves both response fields unset instead of failing.
        payload?.let { deserializeCreateAccessOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
