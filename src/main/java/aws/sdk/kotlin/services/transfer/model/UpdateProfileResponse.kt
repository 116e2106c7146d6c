/*
 * Holds the single optional profileId returned for a changed profile, and is made only through a
 * Builder via the companion invoke or copy. equals, hashCode and toString all depend on that one
 * field. copy with an empty lambda yields an equal but separate instance.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The id of the changed profile.
 */
public class UpdateProfileResponse private constructor(builder: Builder) {
    public val profileId: kotlin.String? = builder.profileId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateProfileResponse(")
        append("profileId=$profileId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With no id the hash is 0. With profileId "a" it is 97, the string's own hash.
        var result = profileId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateProfileResponse

        if (profileId != other.profileId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateProfileResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var profileId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateProfileResponse) : this() {
            this.profileId = x.profileId
        }

        @PublishedApi
        internal fun build(): UpdateProfileResponse = UpdateProfileResponse(this)

        // Does nothing, since profileId may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
