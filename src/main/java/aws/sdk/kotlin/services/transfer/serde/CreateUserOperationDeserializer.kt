/*
 * Converts a CreateUser HTTP response into a CreateUserResponse, or throws through
 * throwCreateUserError when the status is not a success.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateUserOperationDeserializer : HttpDeserializer.NonStreaming<CreateUserResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUserResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateUserError(context, call, payload)

        val builder = CreateUserResponse.Builder()
        // A null payload is not an error here: the response is built with no fields set.
        if (payload != null) deserializeCreateUserOperationBody(builder, payload)

        return builder.apply { correctErrors() }.build()
    }

}
