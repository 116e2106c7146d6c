/*
 * Packs an optional profileId and an optional list of certificate id strings into an immutable
 * value, built from a lambda-filled Builder. Each property takes the builder's value at build
 * time. For the list, that is the same list reference the builder held. copy starts from the
 * current values, so a lambda can swap the list and keep the profileId.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The profile to change and its new certificates.
 */
public class UpdateProfileRequest private constructor(builder: Builder) {
    public val certificateIds: List<kotlin.String>? = builder.certificateIds
    public val profileId: kotlin.String? = builder.profileId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateProfileRequest(")
        append("certificateIds=$certificateIds,")
        append("profileId=$profileId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list hashes by List.hashCode, which depends on its elements and their order. A null
        // list counts as 0, unlike an empty list, whose hash is 1.
        var result = certificateIds?.hashCode() ?: 0
        result = 31 * result + (profileId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateProfileRequest

        // List equality compares elements in order, so ["a", "b"] and ["b", "a"] make different
        // requests.
        if (certificateIds != other.certificateIds) return false
        if (profileId != other.profileId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateIds: List<kotlin.String>? = null
        public var profileId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateProfileRequest) : this() {
            this.certificateIds = x.certificateIds
            this.profileId = x.profileId
        }

        @PublishedApi
        internal fun build(): UpdateProfileRequest = UpdateProfileRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
