// Stand-in for the client runtime, written from this project's callers: reads one JSON document
// through jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode
import java.util.Base64

/** One cursor over the document, shared by every iterator and nested reader made from it. */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = JsonFactory().createParser(payload)

    // One token of look-ahead: while it is held, it is also the parser's current token.
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = parser.nextToken()
        return peeked
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return Fields(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return Elements()
    }

    private open inner class Values : PrimitiveDeserializer {
        override fun deserializeString(): String {
            expect(JsonToken.VALUE_STRING)
            return parser.text
        }

        override fun deserializeInt(): Int {
            expect(JsonToken.VALUE_NUMBER_INT)
            return parser.intValue
        }

        override fun deserializeLong(): Long {
            expect(JsonToken.VALUE_NUMBER_INT)
            return parser.longValue
        }

        override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

        override fun deserializeByteArray(): ByteArray = Base64.getDecoder().decode(deserializeString())

        /**
         * Only EPOCH_SECONDS is read in this stub, whose TimestampFormat has no other value; the
         * client runtime's JSON reader also accepts its ISO 8601 and HTTP-date formats.
         */
        override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
            TimestampFormat.EPOCH_SECONDS -> {
                expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
                val seconds = parser.decimalValue
                val whole = seconds.setScale(0, RoundingMode.FLOOR)
                Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
            }
        }
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : Values(), FieldIterator {
        override fun findNextFieldIndex(): Int? {
            while (true) {
                if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
                val name = parser.currentName()
                if (name in descriptor.ignoredKeys || peek() == JsonToken.VALUE_NULL) {
                    skipValue()
                    continue
                }
                return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: FieldIterator.UNKNOWN_FIELD
            }
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }

    private inner class Elements : Values(), ElementIterator {
        override fun hasNextElement(): Boolean {
            if (peek() != JsonToken.END_ARRAY) return true
            next()
            return false
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }
}
