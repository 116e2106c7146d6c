/*
 * Holds one host key listing entry as an immutable value. arn is the only field that must be
 * non-null. The private constructor enforces that with requireNotNull, so build fails on a Builder
 * whose arn was never set. correctErrors can fill a missing arn with an empty string first, and
 * that lets build go through. Equality, hashing and toString cover all six fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A server's host key as ListHostKeys answers it.
 */
public class ListedHostKey private constructor(builder: Builder) {
    /**
     * If builder.arn is null, this throws IllegalArgumentException with the given message, and no
     * instance is created.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val dateImported: aws.smithy.kotlin.runtime.time.Instant? = builder.dateImported
    public val description: kotlin.String? = builder.description
    public val fingerprint: kotlin.String? = builder.fingerprint
    public val hostKeyId: kotlin.String? = builder.hostKeyId
    public val type: kotlin.String? = builder.type

    public companion object {
        /**
         * The block must assign arn, unless correctErrors runs first; otherwise the build inside
         * this call throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListedHostKey = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListedHostKey(")
        append("arn=$arn,")
        append("dateImported=$dateImported,")
        append("description=$description,")
        append("fingerprint=$fingerprint,")
        append("hostKeyId=$hostKeyId,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // arn is never null here, so it is hashed directly. The other five fields each add 0 when
        // null.
        var result = arn.hashCode()
        result = 31 * result + (dateImported?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fingerprint?.hashCode() ?: 0)
        result = 31 * result + (hostKeyId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListedHostKey

        if (arn != other.arn) return false
        if (dateImported != other.dateImported) return false
        if (description != other.description) return false
        if (fingerprint != other.fingerprint) return false
        if (hostKeyId != other.hostKeyId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The copied Builder always starts with a non-null arn, so copy fails only if the block sets
     * arn back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListedHostKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var dateImported: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var fingerprint: kotlin.String? = null
        public var hostKeyId: kotlin.String? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListedHostKey) : this() {
            this.arn = x.arn
            this.dateImported = x.dateImported
            this.description = x.description
            this.fingerprint = x.fingerprint
            this.hostKeyId = x.hostKeyId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ListedHostKey = ListedHostKey(this)

        // Replaces a null arn with an empty string so the later requireNotNull passes. It leaves
        // every other field as it is and returns this builder, so it can be chained before build.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }
    }
}
