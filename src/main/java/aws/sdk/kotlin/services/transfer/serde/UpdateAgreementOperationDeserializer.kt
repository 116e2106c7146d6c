/*
 * Turns a successful HTTP reply to the agreement update into an UpdateAgreementResponse, and hands
 * a failed reply to the error function, which always throws.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateAgreementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAgreementOperationDeserializer: HttpDeserializer.NonStreaming<UpdateAgreementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgreementResponse {
        val response = call.response
        // A non-success status never reaches the builder, because throwUpdateAgreementError
        // returns Nothing.
        if (!response.status.isSuccess()) {
            throwUpdateAgreementError(context, call, payload)
        }

        val builder = UpdateAgreementResponse.Builder()

        // With a null payload the builder stays empty and is built as is.
        payload?.let {
            deserializeUpdateAgreementOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
