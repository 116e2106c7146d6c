/*
 * Deserializes describe-certificate responses. Unlike the agreement path, it suspends and reads
 * the body itself, and on a non-success status it calls throwDescribeCertificateError before any
 * body parsing.
 */
package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.DescribeCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeCertificateOperationDeserializer : HttpDeserialize<DescribeCertificateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeCertificateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeCertificateError(context, call)
        }

        val builder = DescribeCertificateResponse.Builder()
        // readAll suspends until the whole body is read. A null result skips parsing and leaves
        // the builder empty for correctErrors and build.
        response.body.readAll()?.let { deserializeDescribeCertificateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
