/*
 * Wraps the optional security policy description from a describe-security-policy call in an
 * immutable value. The private constructor reads securityPolicy from the Builder once, so later
 * changes to that Builder do not reach a built response. Equality, hashing and the printed form
 * depend on that one field alone.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The described security policy.
 */
public class DescribeSecurityPolicyResponse private constructor(builder: Builder) {
    public val securityPolicy: DescribedSecurityPolicy? = builder.securityPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSecurityPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeSecurityPolicyResponse(")
        append("securityPolicy=$securityPolicy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null policy hashes to 0, matching equals, under which two responses with null policies
        // are equal.
        var result = securityPolicy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSecurityPolicyResponse

        if (securityPolicy != other.securityPolicy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeSecurityPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityPolicy: DescribedSecurityPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSecurityPolicyResponse) : this() {
            // copy uses this to carry the existing policy into a new Builder before its block
            // runs.
            this.securityPolicy = x.securityPolicy
        }

        @PublishedApi
        internal fun build(): DescribeSecurityPolicyResponse = DescribeSecurityPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
