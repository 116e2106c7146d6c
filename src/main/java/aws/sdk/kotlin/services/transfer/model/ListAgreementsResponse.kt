/*
 * Holds one page of agreements and the token for the next page, and both are optional. A null
 * agreements list and an empty list are kept apart: equals treats them as different, and hashCode
 * gives null the value 0 and an empty list the value 1. build() never throws.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of a server's agreements.
 */
public class ListAgreementsResponse private constructor(builder: Builder) {
    public val agreements: List<ListedAgreement>? = builder.agreements
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAgreementsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAgreementsResponse(")
        append("agreements=$agreements,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * With nextToken null, null agreements give 0, while an empty list gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = agreements?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAgreementsResponse

        // Compares the lists element by element, using ListedAgreement's equals.
        if (agreements != other.agreements) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAgreementsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agreements: List<ListedAgreement>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAgreementsResponse) : this() {
            // Assigns the same list reference, so a copy shares its agreements list with the
            // source object.
            this.agreements = x.agreements
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAgreementsResponse = ListAgreementsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
