/*
 * Holds the externalId and serverId that DescribeAccess takes, kept immutable once built. Both are
 * set on a Builder inside the block given to invoke or copy, then moved to read-only properties by
 * build. Neither is checked for null, and the two fields drive equals, hashCode and toString in
 * that order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeAccess.
 */
public class DescribeAccessRequest private constructor(builder: Builder) {
    public val externalId: kotlin.String? = builder.externalId
    public val serverId: kotlin.String? = builder.serverId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAccessRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAccessRequest(")
        append("externalId=$externalId,")
        append("serverId=$serverId")
        append(")")
    }

    /**
     * externalId's hash, or 0 if it is null, is multiplied by 31 before serverId's hash is added;
     * externalId "a" and serverId null give 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = externalId?.hashCode() ?: 0
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAccessRequest

        if (externalId != other.externalId) return false
        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAccessRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var externalId: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Reads both fields from an existing request, letting copy override only what its block
        // assigns.
        @PublishedApi
        internal constructor(x: DescribeAccessRequest) : this() {
            this.externalId = x.externalId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): DescribeAccessRequest = DescribeAccessRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
