/*
 * Names the security policy to describe by securityPolicyName, an optional string that is not
 * checked when the request is built. Callers write DescribeSecurityPolicyRequest {
 * securityPolicyName = ... }, and invoke runs that block on an empty Builder before build. copy
 * starts instead from a Builder holding this request's value, so an empty block gives an equal
 * request.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the security policy to describe.
 */
public class DescribeSecurityPolicyRequest private constructor(builder: Builder) {
    public val securityPolicyName: kotlin.String? = builder.securityPolicyName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSecurityPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeSecurityPolicyRequest(")
        append("securityPolicyName=$securityPolicyName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = securityPolicyName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSecurityPolicyRequest

        if (securityPolicyName != other.securityPolicyName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeSecurityPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityPolicyName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSecurityPolicyRequest) : this() {
            // This constructor lets copy start from the current name, so only the fields set in
            // the copy block change.
            this.securityPolicyName = x.securityPolicyName
        }

        @PublishedApi
        internal fun build(): DescribeSecurityPolicyRequest = DescribeSecurityPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
