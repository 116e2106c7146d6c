/*
 * Holds one entry of an agreement listing as an immutable value whose seven fields are all
 * optional. Callers fill a mutable Builder through the companion invoke or through copy. build
 * then hands that Builder to the private constructor, which reads each field once. equals,
 * hashCode and toString all walk the same seven fields in the same order, so two entries with
 * matching fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An agreement in a ListAgreements page.
 */
public class ListedAgreement private constructor(builder: Builder) {
    /**
     * Each property is read from the builder only at construction. None of them is required, so
     * building from an untouched Builder succeeds and leaves all seven null.
     */
    public val agreementId: kotlin.String? = builder.agreementId
    public val arn: kotlin.String? = builder.arn
    public val description: kotlin.String? = builder.description
    public val localProfileId: kotlin.String? = builder.localProfileId
    public val partnerProfileId: kotlin.String? = builder.partnerProfileId
    public val serverId: kotlin.String? = builder.serverId
    public val status: AgreementStatusType? = builder.status

    public companion object {
        /**
         * Starts from a fresh Builder, so any field the block leaves alone stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListedAgreement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListedAgreement(")
        append("agreementId=$agreementId,")
        append("arn=$arn,")
        append("description=$description,")
        append("localProfileId=$localProfileId,")
        append("partnerProfileId=$partnerProfileId,")
        append("serverId=$serverId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields with the multiply-by-31 scheme and counts a null as 0. With every field
        // null the result is 0. With only status set to a value hashing to h, each earlier step
        // stays 0, so the result is h.
        var result = agreementId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (localProfileId?.hashCode() ?: 0)
        result = 31 * result + (partnerProfileId?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListedAgreement

        if (agreementId != other.agreementId) return false
        if (arn != other.arn) return false
        if (description != other.description) return false
        if (localProfileId != other.localProfileId) return false
        if (partnerProfileId != other.partnerProfileId) return false
        if (serverId != other.serverId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Loads every current field into a new Builder, lets the block overwrite some of them, and
     * builds a separate instance. With the default empty block, the result equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListedAgreement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agreementId: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var description: kotlin.String? = null
        public var localProfileId: kotlin.String? = null
        public var partnerProfileId: kotlin.String? = null
        public var serverId: kotlin.String? = null
        public var status: AgreementStatusType? = null

        // The internal constructors and build are marked @PublishedApi because the public inline
        // invoke and copy are inlined into callers and still need to reach them.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListedAgreement) : this() {
            this.agreementId = x.agreementId
            this.arn = x.arn
            this.description = x.description
            this.localProfileId = x.localProfileId
            this.partnerProfileId = x.partnerProfileId
            this.serverId = x.serverId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListedAgreement = ListedAgreement(this)

        // Returns the same builder untouched, since no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
