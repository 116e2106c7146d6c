/*
 * Holds one entry of a certificate listing as an immutable value with seven optional fields. Two
 * of those fields are runtime Instants and two are open enum types. The value is built only
 * through a Builder, either fresh via the companion invoke or pre-filled from an existing instance
 * via copy. equals, hashCode and toString cover all seven fields in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A certificate in a ListCertificates page.
 */
public class ListedCertificate private constructor(builder: Builder) {
    /**
     * Both dates are stored exactly as the builder holds them. Nothing here relates activeDate to
     * inactiveDate, and either one may be null.
     */
    public val activeDate: aws.smithy.kotlin.runtime.time.Instant? = builder.activeDate
    public val arn: kotlin.String? = builder.arn
    public val certificateId: kotlin.String? = builder.certificateId
    public val description: kotlin.String? = builder.description
    public val inactiveDate: aws.smithy.kotlin.runtime.time.Instant? = builder.inactiveDate
    public val status: CertificateStatusType? = builder.status
    public val usage: CertificateUsageType? = builder.usage

    public companion object {
        /**
         * Any field the block does not assign is left null in the built certificate.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListedCertificate = Builder().apply(block).build()
    }

    /**
     * Lists every field as name=value separated by commas, with no comma after the last one. Null
     * fields print as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("ListedCertificate(")
        append("activeDate=$activeDate,")
        append("arn=$arn,")
        append("certificateId=$certificateId,")
        append("description=$description,")
        append("inactiveDate=$inactiveDate,")
        append("status=$status,")
        append("usage=$usage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0 before the next multiply by 31. So a certificate with only usage set
        // hashes to usage's own hash, and one with only activeDate set hashes to that Instant's
        // hash times 31 to the sixth.
        var result = activeDate?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (inactiveDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListedCertificate

        // Instants and the enum values are compared with equals. So two SdkUnknown statuses
        // holding the same string count as equal.
        if (activeDate != other.activeDate) return false
        if (arn != other.arn) return false
        if (certificateId != other.certificateId) return false
        if (description != other.description) return false
        if (inactiveDate != other.inactiveDate) return false
        if (status != other.status) return false
        if (usage != other.usage) return false

        return true
    }

    /**
     * The block sees a Builder already holding this certificate's fields. With the default empty
     * block, copy yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListedCertificate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var arn: kotlin.String? = null
        public var certificateId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var inactiveDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: CertificateStatusType? = null
        public var usage: CertificateUsageType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListedCertificate) : this() {
            this.activeDate = x.activeDate
            this.arn = x.arn
            this.certificateId = x.certificateId
            this.description = x.description
            this.inactiveDate = x.inactiveDate
            this.status = x.status
            this.usage = x.usage
        }

        @PublishedApi
        internal fun build(): ListedCertificate = ListedCertificate(this)

        // Makes no change, since no certificate field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
