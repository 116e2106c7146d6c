/*
 * Immutable request pairing an agreement identifier with a server identifier. Instances come only
 * from the nested Builder, either fresh through the companion invoke or seeded from an existing
 * request through copy, and build hands the Builder to the private constructor. Both values stay
 * nullable and are not checked when built.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Delete the agreement that's specified in the provided `AgreementId` .
 */
public class DeleteAgreementRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the agreement.
     */
    public val agreementId: kotlin.String? = builder.agreementId

    /**
     * A system-assigned unique identifier for a server instance. This is the specific server that the agreement is used
     * with.
     */
    public val serverId: kotlin.String? = builder.serverId

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAgreementRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("DeleteAgreementRequest(")
        append("agreementId=$agreementId,")
        append("serverId=$serverId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = agreementId?.hashCode() ?: 0
        // Combines the two hashes with the 31 multiplier, so field order matters: agreementId "a"
        // with serverId null gives 31 times the hash of "a".
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so comparing with null or
        // any other type returns false instead of throwing.
        if (other == null || this::class != other::class) return false

        other as DeleteAgreementRequest

        if (agreementId != other.agreementId) return false
        if (serverId != other.serverId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var agreementId: kotlin.String? = null

        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAgreementRequest) : this() {
            this.agreementId = x.agreementId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): DeleteAgreementRequest = DeleteAgreementRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAgreementRequest = Builder().apply(block).build()
    }
}
