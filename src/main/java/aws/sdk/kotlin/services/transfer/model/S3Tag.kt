/*
 * Holds a key and value that are both required. The constructor checks each one with
 * requireNotNull, so build() throws IllegalArgumentException unless both are set. correctErrors()
 * can fill missing fields beforehand, and equals, hashCode and toString use both fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A tag set on a stored object.
 */
public class S3Tag private constructor(builder: Builder) {
    /**
     * Checked before value, so when both are missing, the exception message names key.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Tag = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * No null handling is needed here, since construction guarantees both fields are set.
     */
    override fun hashCode(): kotlin.Int {
        var result = key.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * The Builder is pre-filled with both non-null fields, so the copy passes the checks unless
     * the block sets one of them to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3Tag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): S3Tag = S3Tag(this)

        // Replaces each null with an empty string and leaves fields that are already set alone, so
        // a following build() passes both requireNotNull checks.
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
