// Stand-in for the client runtime, written from this project's callers: how a document's members are
// named and numbered for its readers and writers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { String, Enum, Struct, List, Integer, Long, Boolean, Timestamp, Blob }

public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /** The position at which an object descriptor registered this field. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(
    public val fields: List<SdkFieldDescriptor>,
    public val ignoredKeys: Set<String>,
) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val ignoredKeys = mutableSetOf<String>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        public fun trait(trait: IgnoreKey) {
            ignoredKeys += trait.key
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), ignoredKeys.toSet())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class SerializationException(message: String) : RuntimeException(message)

public class DeserializationException(message: String) : RuntimeException(message)
