/*
 * Converts an HTTP error response into a ResourceNotFoundException: a fresh builder is filled from
 * the body when one exists, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()

        // A null payload leaves the builder untouched apart from correctErrors.
        if (payload != null) deserializeResourceNotFoundExceptionError(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
