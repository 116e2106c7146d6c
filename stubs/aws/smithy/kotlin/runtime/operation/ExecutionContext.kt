// Stand-in for the client runtime, written from this project's callers: the per-call context that
// the client hands to an operation's serializer and deserializer.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
