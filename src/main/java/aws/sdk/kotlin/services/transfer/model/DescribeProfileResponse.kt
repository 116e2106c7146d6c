/*
 * Holds the optional profile description returned by a describe-profile call. Instances are built
 * through the Builder, either from scratch with invoke or from an existing response with copy.
 * They do not change afterwards, since the only field is a val read from the Builder at
 * construction.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The described profile.
 */
public class DescribeProfileResponse private constructor(builder: Builder) {
    public val profile: DescribedProfile? = builder.profile

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeProfileResponse(")
        // With no profile set this prints DescribeProfileResponse(profile=null); otherwise it
        // embeds the profile's own string form.
        append("profile=$profile")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = profile?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeProfileResponse

        if (profile != other.profile) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeProfileResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var profile: DescribedProfile? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeProfileResponse) : this() {
            this.profile = x.profile
        }

        @PublishedApi
        internal fun build(): DescribeProfileResponse = DescribeProfileResponse(this)

        internal fun correctErrors(): Builder {
            // No field is required, so no value is filled in before build.
            return this
        }
    }
}
