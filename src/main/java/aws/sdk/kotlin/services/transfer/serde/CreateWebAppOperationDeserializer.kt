/*
 * Turns the HTTP answer to CreateWebApp into a CreateWebAppResponse, or throws the mapped service
 * error when the status is not a success.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateWebAppResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateWebAppOperationDeserializer : HttpDeserializer.NonStreaming<CreateWebAppResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateWebAppResponse {
        // throwCreateWebAppError returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateWebAppError(context, call, payload)

        val builder = CreateWebAppResponse.Builder()
        // With a null payload, no field is read and the response is built from an empty builder.
        payload?.let {
            deserializeCreateWebAppOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
