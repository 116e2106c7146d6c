/*
 * Returns one page of accesses for a server. accesses and serverId are required, so the
 * constructor throws IllegalArgumentException if either is null, while nextToken stays optional.
 * correctErrors turns a missing list into an empty list and a missing id into an empty string, so
 * build() can then succeed.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListAccesses.
 */
public class ListAccessesResponse private constructor(builder: Builder) {
    /**
     * Stores the list reference as given. equals and hashCode compare its elements in order, using
     * ListedAccess's own equals and hashCode.
     */
    public val accesses: List<ListedAccess> = requireNotNull(builder.accesses) { "A non-null value must be provided for accesses" }
    public val nextToken: kotlin.String? = builder.nextToken
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAccessesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAccessesResponse(")
        append("accesses=$accesses,")
        append("nextToken=$nextToken,")
        append("serverId=$serverId")
        append(")")
    }

    /**
     * An empty list hashes to 1 under the List contract. So with serverId "s" (115) and no token,
     * the result is 31 * (31 * 1 + 0) + 115 = 1076.
     */
    override fun hashCode(): kotlin.Int {
        var result = accesses.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serverId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAccessesResponse

        if (accesses != other.accesses) return false
        if (nextToken != other.nextToken) return false
        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAccessesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accesses: List<ListedAccess>? = null
        public var nextToken: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAccessesResponse) : this() {
            // Assigns the same list reference, so a copy shares the accesses list with the source
            // object.
            this.accesses = x.accesses
            this.nextToken = x.nextToken
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): ListAccessesResponse = ListAccessesResponse(this)

        // Fills only the two required fields and leaves nextToken null, so build() can no longer
        // fail.
        internal fun correctErrors(): Builder {
            if (accesses == null) accesses = emptyList()
            if (serverId == null) serverId = ""
            return this
        }
    }
}
