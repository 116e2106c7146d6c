/*
 * Holds the inputs of a user listing: an optional page size, a paging token and a server id. build
 * runs no checks, so any of them may be null. Instances come from the nested Builder through the
 * companion invoke or copy. The three fields are compared, hashed and printed in the same order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of a server's users.
 */
public class ListUsersRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Nullable and unchecked here. Whether a server is needed is not enforced by this class.
     */
    public val serverId: kotlin.String? = builder.serverId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListUsersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListUsersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With maxResults = 1 and the rest null, the value goes 1, then 31, then 961.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListUsersRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (serverId != other.serverId) return false

        return true
    }

    /**
     * Copying keeps serverId and maxResults, so only nextToken needs to be set to ask for the next
     * page.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListUsersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var serverId: kotlin.String? = null

        // @PublishedApi exposes this internal constructor to the public inline invoke.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListUsersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): ListUsersRequest = ListUsersRequest(this)

        // Every field is optional, so the Builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
