/*
 * Turns an HTTP error response into a ResourceExistsException by filling a new builder from the
 * body, running correctErrors, then building.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ResourceExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceExistsException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceExistsException {
        val builder = ResourceExistsException.Builder()

        // With no payload, parsing is skipped and every field stays unset.
        if (payload != null) deserializeResourceExistsExceptionError(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
