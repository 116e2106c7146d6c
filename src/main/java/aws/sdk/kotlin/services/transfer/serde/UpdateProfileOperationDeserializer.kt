/*
 * Turns an UpdateProfile HTTP call into an UpdateProfileResponse. A non-success status goes to
 * throwUpdateProfileError; otherwise a builder is filled from the body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProfileResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateProfileError(context, call, payload)
        }

        val builder = UpdateProfileResponse.Builder()
        // With no payload, the body step is skipped and the response is built from the empty
        // builder after correctErrors.
        if (payload != null) {
            deserializeUpdateProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
