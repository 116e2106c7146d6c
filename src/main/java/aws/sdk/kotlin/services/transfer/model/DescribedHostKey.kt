/*
 * Holds a server host key's details as read from the service as an immutable value. Unlike the
 * other properties, arn is non-null: the private constructor fails if the builder's arn is still
 * null, so any path through invoke or copy must leave it set. correctErrors lets an internal
 * caller avoid that failure by filling a missing arn with an empty string before build().
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A server's host key as DescribeHostKey answers it.
 */
public class DescribedHostKey private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when arn is null, so
     * DescribedHostKey { hostKeyId = "k" } throws during build.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val dateImported: aws.smithy.kotlin.runtime.time.Instant? = builder.dateImported
    public val description: kotlin.String? = builder.description
    public val hostKeyFingerprint: kotlin.String? = builder.hostKeyFingerprint
    public val hostKeyId: kotlin.String? = builder.hostKeyId
    public val tags: List<Tag>? = builder.tags
    public val type: kotlin.String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedHostKey = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedHostKey(")
        append("arn=$arn,")
        append("dateImported=$dateImported,")
        append("description=$description,")
        append("hostKeyFingerprint=$hostKeyFingerprint,")
        append("hostKeyId=$hostKeyId,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // arn needs no null fallback because the constructor ensures it is set; the other six
        // fields use 0 for null.
        var result = arn.hashCode()
        result = 31 * result + (dateImported?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (hostKeyFingerprint?.hashCode() ?: 0)
        result = 31 * result + (hostKeyId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class before the cast.
        if (other == null || this::class != other::class) return false

        other as DescribedHostKey

        if (arn != other.arn) return false
        if (dateImported != other.dateImported) return false
        if (description != other.description) return false
        if (hostKeyFingerprint != other.hostKeyFingerprint) return false
        if (hostKeyId != other.hostKeyId) return false
        if (tags != other.tags) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The seeded builder already holds a non-null arn, so copy succeeds unless block sets arn to
     * null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedHostKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nullable here so a builder can exist before arn is known; the check happens only at
        // build().
        public var arn: kotlin.String? = null
        public var dateImported: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var hostKeyFingerprint: kotlin.String? = null
        public var hostKeyId: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedHostKey) : this() {
            this.arn = x.arn
            this.dateImported = x.dateImported
            this.description = x.description
            this.hostKeyFingerprint = x.hostKeyFingerprint
            this.hostKeyId = x.hostKeyId
            this.tags = x.tags
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DescribedHostKey = DescribedHostKey(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string only when arn is null, which lets build() pass the
            // requireNotNull check; an arn that is already set is left alone.
            if (arn == null) arn = ""
            return this
        }
    }
}
