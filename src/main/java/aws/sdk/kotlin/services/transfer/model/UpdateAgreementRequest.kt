/*
 * Carries the inputs of an UpdateAgreement call: eight optional fields, seven strings and one
 * AgreementStatusType. A lambda sets them on a Builder, and build moves them into read-only
 * properties. No field is checked, so agreementId and serverId may still be null when the request
 * is built. copy makes a fresh Builder from an existing request, lets the lambda change some
 * fields and builds a new instance. Equality, hashing and toString all go through the eight fields
 * in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to change an agreement's members.
 */
public class UpdateAgreementRequest private constructor(builder: Builder) {
    public val accessRole: kotlin.String? = builder.accessRole
    public val agreementId: kotlin.String? = builder.agreementId
    public val baseDirectory: kotlin.String? = builder.baseDirectory
    public val description: kotlin.String? = builder.description
    public val localProfileId: kotlin.String? = builder.localProfileId
    public val partnerProfileId: kotlin.String? = builder.partnerProfileId
    public val serverId: kotlin.String? = builder.serverId
    /**
     * Compared by the type's own equals in equals and hashed by its hashCode; a null status adds 0
     * to the hash.
     */
    public val status: AgreementStatusType? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAgreementRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAgreementRequest(")
        append("accessRole=$accessRole,")
        append("agreementId=$agreementId,")
        append("baseDirectory=$baseDirectory,")
        append("description=$description,")
        append("localProfileId=$localProfileId,")
        append("partnerProfileId=$partnerProfileId,")
        append("serverId=$serverId,")
        append("status=$status")
        append(")")
    }

    /**
     * Order matters: swapping two field values, such as description and baseDirectory, usually
     * changes the result. Each earlier hash is multiplied by 31 once more for every later field.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessRole?.hashCode() ?: 0
        result = 31 * result + (agreementId?.hashCode() ?: 0)
        result = 31 * result + (baseDirectory?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (localProfileId?.hashCode() ?: 0)
        result = 31 * result + (partnerProfileId?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Null, or an object of another class, returns false before any field is read.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAgreementRequest

        if (accessRole != other.accessRole) return false
        if (agreementId != other.agreementId) return false
        if (baseDirectory != other.baseDirectory) return false
        if (description != other.description) return false
        if (localProfileId != other.localProfileId) return false
        if (partnerProfileId != other.partnerProfileId) return false
        if (serverId != other.serverId) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAgreementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessRole: kotlin.String? = null
        public var agreementId: kotlin.String? = null
        public var baseDirectory: kotlin.String? = null
        public var description: kotlin.String? = null
        public var localProfileId: kotlin.String? = null
        public var partnerProfileId: kotlin.String? = null
        public var serverId: kotlin.String? = null
        public var status: AgreementStatusType? = null

        @PublishedApi
        internal constructor()

        // Loads all eight fields from the source request; reference types are shared, not
        // duplicated.
        @PublishedApi
        internal constructor(x: UpdateAgreementRequest) : this() {
            this.accessRole = x.accessRole
            this.agreementId = x.agreementId
            this.baseDirectory = x.baseDirectory
            this.description = x.description
            this.localProfileId = x.localProfileId
            this.partnerProfileId = x.partnerProfileId
            this.serverId = x.serverId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateAgreementRequest = UpdateAgreementRequest(this)

        // Returns the builder as is, since no field here has a required non-null value to fill.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
