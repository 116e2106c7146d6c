/*
 * Turns the HTTP result of the describe-certificate call into a DescribeCertificateResponse. A
 * non-success status goes to throwDescribeCertificateError, which never returns; otherwise the
 * JSON payload, when present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribeCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCertificateResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCertificateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeCertificateError(context, call, payload)
        }

        val builder = DescribeCertificateResponse.Builder()
        // A null payload yields a response built from an empty builder.
        if (payload != null) {
            deserializeDescribeCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
