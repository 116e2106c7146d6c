/*
 * Immutable mapping of an entry path to a target, with an optional MapType, made through a Builder
 * via invoke or copy. The private constructor requires entry and target, so build throws
 * IllegalArgumentException when either is null. correctErrors can fill both first so that build
 * succeeds.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Maps a path the user sees to where it lies in storage.
 */
public class HomeDirectoryMapEntry private constructor(builder: Builder) {
    /**
     * Checked before target, so when both are unset the error names entry.
     */
    public val entry: kotlin.String = requireNotNull(builder.entry) { "A non-null value must be provided for entry" }
    public val target: kotlin.String = requireNotNull(builder.target) { "A non-null value must be provided for target" }
    /**
     * Optional. A null type is allowed and counts as 0 in hashCode.
     */
    public val type: MapType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HomeDirectoryMapEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HomeDirectoryMapEntry(")
        append("entry=$entry,")
        append("target=$target,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = entry.hashCode()
        result = 31 * result + (target.hashCode())
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HomeDirectoryMapEntry

        if (entry != other.entry) return false
        if (target != other.target) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HomeDirectoryMapEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entry: kotlin.String? = null
        public var target: kotlin.String? = null
        public var type: MapType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HomeDirectoryMapEntry) : this() {
            this.entry = x.entry
            this.target = x.target
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): HomeDirectoryMapEntry = HomeDirectoryMapEntry(this)

        // Replaces only a null entry or target with an empty string and leaves type null. For
        // example, a Builder with target set and entry unset keeps its target and gets an empty
        // entry.
        internal fun correctErrors(): Builder {
            if (entry == null) entry = ""
            if (target == null) target = ""
            return this
        }
    }
}
