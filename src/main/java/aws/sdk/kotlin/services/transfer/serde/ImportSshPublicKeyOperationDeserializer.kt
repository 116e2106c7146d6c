/*
 * Builds an ImportSshPublicKeyResponse from a successful reply. Any non-success status is handed
 * to throwImportSshPublicKeyError. A null payload yields a response built from an empty builder
 * after correctErrors runs.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ImportSshPublicKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ImportSshPublicKeyOperationDeserializer : HttpDeserializer.NonStreaming<ImportSshPublicKeyResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportSshPublicKeyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwImportSshPublicKeyError(context, call, payload)
        val builder = ImportSshPublicKeyResponse.Builder()
        if (payload != null) {
            deserializeImportSshPublicKeyOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
