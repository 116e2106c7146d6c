/*
 * Wraps the optional DescribedAgreement returned by DescribeAgreement in an immutable object built
 * through its Builder. invoke and copy run a block on a Builder and call build, and the agreement
 * may stay null. Comparison and hashing delegate to the agreement object's own equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to DescribeAgreement.
 */
public class DescribeAgreementResponse private constructor(builder: Builder) {
    public val agreement: DescribedAgreement? = builder.agreement

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAgreementResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAgreementResponse(")
        append("agreement=$agreement")
        append(")")
    }

    /**
     * A null agreement hashes to 0, so a response without one has hash 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = agreement?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAgreementResponse

        if (agreement != other.agreement) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAgreementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agreement: DescribedAgreement? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAgreementResponse) : this() {
            this.agreement = x.agreement
        }

        @PublishedApi
        internal fun build(): DescribeAgreementResponse = DescribeAgreementResponse(this)

        // Leaves the agreement as it is, null or not, and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
