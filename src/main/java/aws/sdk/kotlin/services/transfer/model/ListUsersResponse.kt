/*
 * Holds one page of a server's users, the server id and the token for the next page. serverId and
 * users are required: requireNotNull in the constructor throws IllegalArgumentException when
 * either is null at build. correctErrors can fill both with empty defaults before that. nextToken
 * is the only optional field.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of a server's users.
 */
public class ListUsersResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Checked before users, because fields are initialised in declaration order, so when both are
     * missing the error message names serverId.
     */
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }
    public val users: List<ListedUser> = requireNotNull(builder.users) { "A non-null value must be provided for users" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListUsersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListUsersResponse(")
        append("nextToken=$nextToken,")
        append("serverId=$serverId,")
        append("users=$users")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // Both required fields are hashed directly. Only nextToken uses the null-to-0 fallback.
        result = 31 * result + (serverId.hashCode())
        result = 31 * result + (users.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListUsersResponse

        if (nextToken != other.nextToken) return false
        if (serverId != other.serverId) return false
        if (users != other.users) return false

        return true
    }

    /**
     * The Builder receives non-null serverId and users, so build succeeds unless the block clears
     * one of them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListUsersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var serverId: kotlin.String? = null
        public var users: List<ListedUser>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListUsersResponse) : this() {
            this.nextToken = x.nextToken
            this.serverId = x.serverId
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): ListUsersResponse = ListUsersResponse(this)

        // Fills a missing serverId with an empty string and missing users with an empty list so
        // build's checks pass; values already set are kept.
        internal fun correctErrors(): Builder {
            if (serverId == null) serverId = ""
            if (users == null) users = emptyList()
            return this
        }
    }
}
