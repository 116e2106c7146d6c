/*
 * Reads the DeleteAgreement reply. A non-success status is handed to throwDeleteAgreementError,
 * which always throws, and a success yields an empty DeleteAgreementResponse.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteAgreementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAgreementOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAgreementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAgreementResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteAgreementError(context, call, payload)
        }

        // On success the payload is never read; nothing in the response is filled from the body.
        val builder = DeleteAgreementResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
