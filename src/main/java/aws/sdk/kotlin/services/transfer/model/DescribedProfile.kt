/*
 * Holds an AS2 profile's details as read from the service as an immutable value built through a
 * mutable Builder. The companion invoke starts an empty builder and copy starts one seeded from
 * this instance; build() hands it to the private constructor. None of the six properties is
 * required. certificateIds and tags are lists taken by reference, and equality and hashing use
 * List semantics, so element order matters.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An AS2 profile with its certificates and tags.
 */
public class DescribedProfile private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val as2Id: kotlin.String? = builder.as2Id
    public val certificateIds: List<kotlin.String>? = builder.certificateIds
    public val profileId: kotlin.String? = builder.profileId
    public val profileType: ProfileType? = builder.profileType
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedProfile = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedProfile(")
        append("arn=$arn,")
        append("as2Id=$as2Id,")
        append("certificateIds=$certificateIds,")
        append("profileId=$profileId,")
        append("profileType=$profileType,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (as2Id?.hashCode() ?: 0)
        // A list's hash depends on its elements and their order, so the same certificate IDs in a
        // different order give a different result.
        result = 31 * result + (certificateIds?.hashCode() ?: 0)
        result = 31 * result + (profileId?.hashCode() ?: 0)
        result = 31 * result + (profileType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedProfile

        if (arn != other.arn) return false
        if (as2Id != other.as2Id) return false
        // Two lists are equal only with the same elements in the same order, and a null list
        // differs from an empty one.
        if (certificateIds != other.certificateIds) return false
        if (profileId != other.profileId) return false
        if (profileType != other.profileType) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedProfile = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var as2Id: kotlin.String? = null
        public var certificateIds: List<kotlin.String>? = null
        public var profileId: kotlin.String? = null
        public var profileType: ProfileType? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedProfile) : this() {
            this.arn = x.arn
            this.as2Id = x.as2Id
            this.certificateIds = x.certificateIds
            this.profileId = x.profileId
            this.profileType = x.profileType
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): DescribedProfile = DescribedProfile(this)

        // Returns the builder unchanged; no profile property is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
