/*
 * Holds the inputs of a profile listing: an optional page size, a paging token and an optional
 * profileType filter. Build accepts any mix of nulls, and the nested Builder is the only way to
 * create an instance, through the companion invoke or copy. equals, hashCode and toString cover
 * the three fields in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the profiles, of one type when given.
 */
public class ListProfilesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Leaving this null applies no type filter in this object.
     */
    public val profileType: ProfileType? = builder.profileType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListProfilesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListProfilesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("profileType=$profileType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // profileType is hashed like the other fields, and null adds 0. With only maxResults = 2
        // set, the value goes 2, then 62, then 1922.
        result = 31 * result + (profileType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListProfilesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // profileType is compared with !=, which calls its equals, so two requests match only when
        // their types are equal too.
        if (profileType != other.profileType) return false

        return true
    }

    /**
     * A copy keeps the page size and type and can change just nextToken to ask for the next page.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListProfilesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var profileType: ProfileType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProfilesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.profileType = x.profileType
        }

        @PublishedApi
        internal fun build(): ListProfilesRequest = ListProfilesRequest(this)

        // All fields are optional here, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
