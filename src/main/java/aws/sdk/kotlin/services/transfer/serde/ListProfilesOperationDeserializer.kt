/*
 * Reads a ListProfiles answer. Any non-success status goes to throwListProfilesError, which never
 * returns. Otherwise a present JSON body fills a ListProfilesResponse builder, and a null payload
 * leaves every body field unset.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListProfilesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListProfilesOperationDeserializer : HttpDeserializer.NonStreaming<ListProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProfilesResponse {
        if (!call.response.status.isSuccess()) throwListProfilesError(context, call, payload)

        val builder = ListProfilesResponse.Builder()
        if (payload != null) deserializeListProfilesOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
