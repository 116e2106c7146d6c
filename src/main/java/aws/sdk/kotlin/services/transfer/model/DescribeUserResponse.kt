/*
 * Returns a described user along with the id of its server; serverId is required, while the user
 * may be null. The constructor checks serverId with requireNotNull, so build throws
 * IllegalArgumentException if it is missing. The internal correctErrors call on a Builder fills a
 * missing serverId with an empty string, after which build succeeds.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The described user and its server.
 */
public class DescribeUserResponse private constructor(builder: Builder) {
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }
    public val user: DescribedUser? = builder.user

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeUserResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeUserResponse(")
        append("serverId=$serverId,")
        append("user=$user")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // serverId cannot be null after construction, so it is hashed directly, and the user hash
        // (or 0) is folded in after it.
        var result = serverId.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUserResponse

        if (serverId != other.serverId) return false
        if (user != other.user) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverId: kotlin.String? = null
        public var user: DescribedUser? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUserResponse) : this() {
            // x.serverId is already non-null, so a Builder made by copy passes the constructor
            // check unless the block sets it back to null.
            this.serverId = x.serverId
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): DescribeUserResponse = DescribeUserResponse(this)

        internal fun correctErrors(): Builder {
            if (serverId == null) serverId = ""
            return this
        }
    }
}
