package aws.sdk.kotlin.services.transfer.transform

import aws.sdk.kotlin.services.transfer.model.UpdateProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateProfileOperationDeserializer : HttpDeserialize<UpdateProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateProfileResponse {
        val response = call.response
        // Non-success statuses go to throwUpdateProfileError before any builder is created.
        if (!response.status.isSuccess()) {
            throwUpdateProfileError(context, call)
        }

        val builder = UpdateProfileResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves every field unset. correctErrors still runs before build in both
        // cases.
        if (payload != null) {
            deserializeUpdateProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
