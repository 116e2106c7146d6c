/*
 * Holds one page of a server's host keys, the server id, and a token for the following page.
 * hostKeys and serverId are required: the constructor throws IllegalArgumentException through
 * requireNotNull if either is still null when build runs. correctErrors can fill both with empty
 * defaults first so that build succeeds. Only nextToken may stay null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of a server's host keys and the token of the next.
 */
public class ListHostKeysResponse private constructor(builder: Builder) {
    /**
     * Fields are initialised in declaration order, so when both are missing the error names
     * hostKeys, not serverId.
     */
    public val hostKeys: List<ListedHostKey> = requireNotNull(builder.hostKeys) { "A non-null value must be provided for hostKeys" }
    public val nextToken: kotlin.String? = builder.nextToken
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListHostKeysResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListHostKeysResponse(")
        append("hostKeys=$hostKeys,")
        append("nextToken=$nextToken,")
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both hostKeys and serverId are non-null here, so they are hashed directly. Only
        // nextToken needs the null-to-0 fallback.
        var result = hostKeys.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serverId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListHostKeysResponse

        if (hostKeys != other.hostKeys) return false
        if (nextToken != other.nextToken) return false
        if (serverId != other.serverId) return false

        return true
    }

    /**
     * The Builder starts from the non-null values of this response, so a copy block that does not
     * set them to null still builds.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListHostKeysResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nullable only on the Builder. It must hold a list by the time build runs, or
        // construction fails.
        public var hostKeys: List<ListedHostKey>? = null
        public var nextToken: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListHostKeysResponse) : this() {
            this.hostKeys = x.hostKeys
            this.nextToken = x.nextToken
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): ListHostKeysResponse = ListHostKeysResponse(this)

        // Sets a missing hostKeys to an empty list and a missing serverId to an empty string,
        // which lets build pass both requireNotNull checks; values already present are kept.
        internal fun correctErrors(): Builder {
            if (hostKeys == null) hostKeys = emptyList()
            if (serverId == null) serverId = ""
            return this
        }
    }
}
