/*
 * Holds a certificate's details as read from the service as an immutable value built through a
 * mutable Builder. The companion invoke starts from an empty builder, while copy starts from one
 * seeded with this instance's properties. build() then hands the builder to the private
 * constructor. All properties are nullable and unchecked. toString masks the certificate and
 * certificateChain text, but equals and hashCode still include both, so two instances whose
 * printed forms match can still differ.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An imported certificate; its private key is never returned.
 */
public class DescribedCertificate private constructor(builder: Builder) {
    public val activeDate: aws.smithy.kotlin.runtime.time.Instant? = builder.activeDate
    public val arn: kotlin.String? = builder.arn
    public val certificate: kotlin.String? = builder.certificate
    public val certificateChain: kotlin.String? = builder.certificateChain
    public val certificateId: kotlin.String? = builder.certificateId
    public val description: kotlin.String? = builder.description
    public val inactiveDate: aws.smithy.kotlin.runtime.time.Instant? = builder.inactiveDate
    public val status: CertificateStatusType? = builder.status
    public val tags: List<Tag>? = builder.tags
    public val usage: CertificateUsageType? = builder.usage

    public companion object {
        /**
         * Runs block on a new Builder and builds it; an empty block gives an instance with all ten
         * properties null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedCertificate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedCertificate(")
        append("activeDate=$activeDate,")
        append("arn=$arn,")
        // Prints a fixed marker in place of the value for this field and the next, so logging an
        // instance does not show the certificate or chain text; the marker appears even when the
        // field is null.
        append("certificate=*** Sensitive Data Redacted ***,")
        append("certificateChain=*** Sensitive Data Redacted ***,")
        append("certificateId=$certificateId,")
        append("description=$description,")
        append("inactiveDate=$inactiveDate,")
        append("status=$status,")
        append("tags=$tags,")
        append("usage=$usage")
        append(")")
    }

    /**
     * Combines the ten fields in declaration order with multiplier 31, counting a null as 0; the
     * certificate strings take part here even though toString hides them.
     */
    override fun hashCode(): kotlin.Int {
        var result = activeDate?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (certificate?.hashCode() ?: 0)
        result = 31 * result + (certificateChain?.hashCode() ?: 0)
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (inactiveDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal; anything else, including null,
        // returns false before the cast.
        if (other == null || this::class != other::class) return false

        other as DescribedCertificate

        // activeDate and inactiveDate compare through the Instant type's own equals.
        if (activeDate != other.activeDate) return false
        if (arn != other.arn) return false
        if (certificate != other.certificate) return false
        if (certificateChain != other.certificateChain) return false
        if (certificateId != other.certificateId) return false
        if (description != other.description) return false
        if (inactiveDate != other.inactiveDate) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (usage != other.usage) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, applies block and builds; properties the block
     * leaves alone keep the copied values, so clearing one needs an explicit null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedCertificate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var arn: kotlin.String? = null
        public var certificate: kotlin.String? = null
        public var certificateChain: kotlin.String? = null
        public var certificateId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var inactiveDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: CertificateStatusType? = null
        public var tags: List<Tag>? = null
        public var usage: CertificateUsageType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedCertificate) : this() {
            this.activeDate = x.activeDate
            this.arn = x.arn
            this.certificate = x.certificate
            this.certificateChain = x.certificateChain
            this.certificateId = x.certificateId
            this.description = x.description
            this.inactiveDate = x.inactiveDate
            this.status = x.status
            this.tags = x.tags
            this.usage = x.usage
        }

        @PublishedApi
        internal fun build(): DescribedCertificate = DescribedCertificate(this)

        // Returns this builder without changes, since none of these properties is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
