/*
 * Names the agreement to describe by agreementId and serverId, held immutably after build. A block
 * given to invoke or copy sets the two fields on a Builder, and build copies them into read-only
 * properties without checking them for null. equals, hashCode and toString all use the two fields
 * in the order agreementId, serverId.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one agreement of a server.
 */
public class DescribeAgreementRequest private constructor(builder: Builder) {
    public val agreementId: kotlin.String? = builder.agreementId
    public val serverId: kotlin.String? = builder.serverId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAgreementRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAgreementRequest(")
        append("agreementId=$agreementId,")
        append("serverId=$serverId")
        append(")")
    }

    /**
     * Folds agreementId then serverId with factor 31, with null as 0; only agreementId "a" gives
     * 3007, and only serverId "a" gives 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = agreementId?.hashCode() ?: 0
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAgreementRequest

        if (agreementId != other.agreementId) return false
        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAgreementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agreementId: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Starts the Builder from an existing request, which is what makes copy a partial update.
        @PublishedApi
        internal constructor(x: DescribeAgreementRequest) : this() {
            this.agreementId = x.agreementId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): DescribeAgreementRequest = DescribeAgreementRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
