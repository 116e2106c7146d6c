/*
 * Holds the paging inputs of a server listing, a page size and a token, and both are optional. It
 * is built through the nested Builder, either with the companion invoke or with copy. equals,
 * hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the account's servers.
 */
public class ListServersRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListServersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListServersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With maxResults = 10 and no token this gives 10, then 31 * 10 + 0 = 310.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class is compared, so only another ListServersRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as ListServersRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * To page onward, copy with nextToken set from the last response. maxResults carries over.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListServersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        // Internal but @PublishedApi, so the public inline functions can still call it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListServersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListServersRequest = ListServersRequest(this)

        // Both fields are optional, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
