/*
 * Holds one page of servers and the token for the next page. servers is required: if the Builder
 * still holds null, the constructor's requireNotNull throws IllegalArgumentException.
 * correctErrors can put an empty list there before build. nextToken may stay null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of servers and the token of the next.
 */
public class ListServersResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Read after nextToken, so a missing list fails only here, and the message names servers.
     */
    public val servers: List<ListedServer> = requireNotNull(builder.servers) { "A non-null value must be provided for servers" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListServersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListServersResponse(")
        append("nextToken=$nextToken,")
        append("servers=$servers")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // servers cannot be null here, so it is hashed directly with no 0 fallback.
        result = 31 * result + (servers.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListServersResponse

        if (nextToken != other.nextToken) return false
        if (servers != other.servers) return false

        return true
    }

    /**
     * Because servers is already non-null, a copy only fails if the block sets servers to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListServersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var servers: List<ListedServer>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListServersResponse) : this() {
            this.nextToken = x.nextToken
            this.servers = x.servers
        }

        @PublishedApi
        internal fun build(): ListServersResponse = ListServersResponse(this)

        // Replaces a null servers with an empty list so build cannot fail on it. A list that is
        // already set, even an empty one, is kept.
        internal fun correctErrors(): Builder {
            if (servers == null) servers = emptyList()
            return this
        }
    }
}
