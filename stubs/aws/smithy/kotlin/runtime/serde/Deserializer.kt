// Stand-in for the client runtime, written from this project's callers: the reader interfaces that
// the document and body readers call.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Deserializer {
    /** Consumes the `{` of an object; the iterator walks its members. */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /** Consumes the `[` of an array; the iterator walks its elements. */
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

/** Reads the next value; a value of another JSON type throws DeserializationException. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeByteArray(): ByteArray
    public fun deserializeInstant(format: TimestampFormat): Instant
}

public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next member's descriptor, [UNKNOWN_FIELD] for a key no descriptor names, or
     * null once the object is closed. Members that are JSON null and ignored keys are skipped.
     */
    public fun findNextFieldIndex(): Int?

    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = Int.MIN_VALUE
    }
}

public interface ElementIterator : PrimitiveDeserializer {
    /** False, and the `]` consumed, at the end of the array. */
    public fun hasNextElement(): Boolean

    /** False when the next element is JSON null. */
    public fun nextHasValue(): Boolean
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
