/*
 * Follows the ListUsers deserializer for ListWebApps. A non-success status is handed to
 * throwListWebAppsError. Otherwise any JSON body is read into a ListWebAppsResponse builder, which
 * is passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListWebAppsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListWebAppsOperationDeserializer : HttpDeserializer.NonStreaming<ListWebAppsResponse> {
    override public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWebAppsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListWebAppsError(context, call, payload)
        }
        val builder = ListWebAppsResponse.Builder()
        if (payload != null) {
            deserializeListWebAppsOperationBody(builder, payload)
        }
        // correctErrors also runs when the payload is null, so an empty success response goes
        // through it before build.
        builder.correctErrors()
        return builder.build()
    }
}
