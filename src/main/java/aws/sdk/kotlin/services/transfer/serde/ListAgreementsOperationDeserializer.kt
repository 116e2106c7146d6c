/*
 * Turns a ListAgreements HTTP answer into a ListAgreementsResponse. A non-success status is handed
 * to throwListAgreementsError; otherwise any payload is read into a fresh builder.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListAgreementsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAgreementsOperationDeserializer : HttpDeserializer.NonStreaming<ListAgreementsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAgreementsResponse {
        if (!call.response.status.isSuccess()) throwListAgreementsError(context, call, payload)

        val builder = ListAgreementsResponse.Builder()
        if (payload != null) deserializeListAgreementsOperationBody(builder, payload)
        // correctErrors runs before build even when the payload was null and nothing was read.
        return builder.apply { correctErrors() }.build()
    }
}
