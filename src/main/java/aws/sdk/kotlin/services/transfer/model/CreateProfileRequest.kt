/*
 * Holds the input for creating a profile: an optional id string, a list of certificate id strings,
 * a ProfileType and a list of Tag. It is made through the Builder. invoke starts from nulls, and
 * copy starts from an existing instance. build reads each field once, and the lists are stored as
 * the references the builder held.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A new AS2 profile.
 */
public class CreateProfileRequest private constructor(builder: Builder) {
    public val as2Id: kotlin.String? = builder.as2Id
    /**
     * List equality is ordered, so ["a", "b"] and ["b", "a"] make two requests unequal.
     */
    public val certificateIds: List<kotlin.String>? = builder.certificateIds
    public val profileType: ProfileType? = builder.profileType
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateProfileRequest(")
        append("as2Id=$as2Id,")
        append("certificateIds=$certificateIds,")
        append("profileType=$profileType,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // As an example, with only as2Id set to "a" (hash 97), the three later null fields give 97
        // * 31 * 31 * 31 = 2889727.
        var result = as2Id?.hashCode() ?: 0
        result = 31 * result + (certificateIds?.hashCode() ?: 0)
        result = 31 * result + (profileType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can match. Null or any other type returns false.
        if (other == null || this::class != other::class) return false

        other as CreateProfileRequest

        if (as2Id != other.as2Id) return false
        if (certificateIds != other.certificateIds) return false
        if (profileType != other.profileType) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copy shares both list references with this instance unless the block assigns new lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var as2Id: kotlin.String? = null
        public var certificateIds: List<kotlin.String>? = null
        public var profileType: ProfileType? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateProfileRequest) : this() {
            this.as2Id = x.as2Id
            this.certificateIds = x.certificateIds
            this.profileType = x.profileType
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateProfileRequest = CreateProfileRequest(this)

        // Returns the builder unchanged, as every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
