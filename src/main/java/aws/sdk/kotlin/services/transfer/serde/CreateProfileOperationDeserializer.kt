/*
 * Turns the HTTP response of a CreateProfile call into a CreateProfileResponse: a failing status
 * goes to the error handler first, and otherwise an optional body fills a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProfileResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateProfileError(context, call, payload)
        }

        val builder = CreateProfileResponse.Builder()
        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // none of its fields set.
        if (payload != null) {
            deserializeCreateProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
