/*
 * Turns an ImportCertificate HTTP answer into its response model. A non-success status goes to
 * throwImportCertificateError, which never returns; otherwise the JSON body fills a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ImportCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportCertificateOperationDeserializer : HttpDeserializer.NonStreaming<ImportCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportCertificateResponse {
        if (!call.response.status.isSuccess()) {
            throwImportCertificateError(context, call, payload)
        }

        val builder = ImportCertificateResponse.Builder()
        // A null payload still yields a response, but with no fields set.
        if (payload != null) {
            deserializeImportCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
