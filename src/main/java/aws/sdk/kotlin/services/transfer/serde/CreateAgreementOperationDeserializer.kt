/*
 * Turns the HTTP response of a CreateAgreement call into a CreateAgreementResponse, sending any
 * non-success status to the error path and otherwise filling a builder from the JSON body.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.CreateAgreementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAgreementOperationDeserializer : HttpDeserializer.NonStreaming<CreateAgreementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAgreementResponse {
        // throwCreateAgreementError returns Nothing, so the lines below run only for a success
        // status.
        if (!call.response.status.isSuccess()) throwCreateAgreementError(context, call, payload)

        val builder = CreateAgreementResponse.Builder()
        if (payload != null) { deserializeCreateAgreementOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
