/*
 * Reads the DeleteCertificate reply. A non-success status goes to throwDeleteCertificateError
 * before any response is built, and a success yields an empty DeleteCertificateResponse.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DeleteCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCertificateResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteCertificateError(context, call, payload)
        }

        // The success path ignores the payload, so the returned response holds no values from the
        // body.
        val builder = DeleteCertificateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
