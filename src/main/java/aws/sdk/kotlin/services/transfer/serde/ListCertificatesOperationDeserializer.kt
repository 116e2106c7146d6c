/*
 * Maps a ListCertificates HTTP call to a ListCertificatesResponse, and throws instead for any
 * non-success status.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<ListCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCertificatesResponse {
        // throwListCertificatesError returns Nothing, so reaching the next line means the status
        // was a success.
        if (!call.response.status.isSuccess()) throwListCertificatesError(context, call, payload)

        val builder = ListCertificatesResponse.Builder()
        // With no payload, the builder is built without any fields read from a body.
        if (payload != null) deserializeListCertificatesOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
