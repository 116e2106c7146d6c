/*
 * Turns the HTTP response of a TestIdentityProvider call into a TestIdentityProviderResponse and
 * hands failed statuses to throwTestIdentityProviderError.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.TestIdentityProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TestIdentityProviderOperationDeserializer : HttpDeserializer.NonStreaming<TestIdentityProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TestIdentityProviderResponse {
        val response = call.response
        // The error function returns Nothing, so the rest of the method runs only for a success
        // status.
        if (!response.status.isSuccess()) throwTestIdentityProviderError(context, call, payload)

        val builder = TestIdentityProviderResponse.Builder()
        // A null payload yields a response with no members set.
        if (payload != null) deserializeTestIdentityProviderOperationBody(builder, payload)

        return builder.apply { correctErrors() }.build()
    }
}
