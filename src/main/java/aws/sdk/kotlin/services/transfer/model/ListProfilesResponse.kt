/*
 * Carries one page of profiles and the token for the next page, both optional. Instances come from
 * the nested Builder via the companion invoke or copy. Equality, hashing and toString cover
 * nextToken first, then profiles.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of profiles and the token for the next one.
 */
public class ListProfilesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Nullable, and build does not default it. A page with no profiles may show up as null rather
     * than as an empty list.
     */
    public val profiles: List<ListedProfile>? = builder.profiles

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListProfilesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListProfilesResponse(")
        append("nextToken=$nextToken,")
        append("profiles=$profiles")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both fields null the hash is 0, the same as any other all-null instance of this
        // class.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (profiles?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListProfilesResponse

        if (nextToken != other.nextToken) return false
        if (profiles != other.profiles) return false

        return true
    }

    /**
     * The new Builder holds the same profiles list reference as this response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListProfilesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var profiles: List<ListedProfile>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProfilesResponse) : this() {
            this.nextToken = x.nextToken
            this.profiles = x.profiles
        }

        @PublishedApi
        internal fun build(): ListProfilesResponse = ListProfilesResponse(this)

        // Neither field is required, so both stay as given, null included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
