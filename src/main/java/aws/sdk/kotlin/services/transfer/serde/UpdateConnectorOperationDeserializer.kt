/*
 * Checks the status first and, on a non-success response, hands off to throwUpdateConnectorError,
 * which never returns. Otherwise it fills a response builder from the body, if there is one, and
 * builds the result.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConnectorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConnectorResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateConnectorError(context, call, payload)
        }

        val builder = UpdateConnectorResponse.Builder()
        // With a null payload nothing is read, so connectorId is left unset on the builder.
        if (payload != null) {
            deserializeUpdateConnectorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
