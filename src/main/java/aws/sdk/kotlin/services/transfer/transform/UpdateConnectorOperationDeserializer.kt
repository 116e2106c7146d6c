package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.UpdateConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConnectorOperationDeserializer : HttpDeserialize<UpdateConnectorResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateConnectorResponse {
        val response = call.response
        // A non-2xx status goes to throwUpdateConnectorError, which returns Nothing, so the
        // success path below never runs for an error response.
        if (!response.status.isSuccess()) {
            throwUpdateConnectorError(context, call)
        }

        val builder = UpdateConnectorResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every field unset, but correctErrors still runs before build.
        if (payload != null) {
            deserializeUpdateConnectorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
