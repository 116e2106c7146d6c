// Stand-in for the client runtime, written from this project's callers: what an operation's
// serializer and deserializer implement.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer<in T> {
    public interface NonStreaming<in T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer<out T> {
    public interface NonStreaming<out T> : HttpDeserializer<T> {
        /** [payload] is the answer's body, or null when it has none. */
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
