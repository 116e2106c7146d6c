/*
 * Holds the required serverId and userName of an updated user. Both are checked with
 * requireNotNull in the private constructor, so build throws IllegalArgumentException while either
 * is null on the builder. The builder keeps them nullable until build. correctErrors fills a
 * missing one with an empty string, and after that build passes the null check.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The server and name of the updated user.
 */
public class UpdateUserResponse private constructor(builder: Builder) {
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }
    public val userName: kotlin.String = requireNotNull(builder.userName) { "A non-null value must be provided for userName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateUserResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateUserResponse(")
        append("serverId=$serverId,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For serverId "a" and userName "b" the hash is 97 * 31 + 98 = 3105; swapping the values
        // gives 98 * 31 + 97 = 3135, so order matters.
        var result = serverId.hashCode()
        result = 31 * result + (userName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateUserResponse

        if (serverId != other.serverId) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateUserResponse) : this() {
            this.serverId = x.serverId
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): UpdateUserResponse = UpdateUserResponse(this)

        // Only null fields are replaced, and the same builder is returned so build can follow
        // directly.
        internal fun correctErrors(): Builder {
            if (serverId == null) serverId = ""
            if (userName == null) userName = ""
            return this
        }
    }
}
