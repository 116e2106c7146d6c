// Stand-in for the client runtime, written from this project's callers: the JSON name of a member,
// and a key that an object's reader passes over.
package aws.smithy.kotlin.runtime.serde.json

public data class JsonSerialName(val name: String)

public data class IgnoreKey(val key: String)
