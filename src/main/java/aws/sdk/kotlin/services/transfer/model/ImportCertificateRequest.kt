/*
 * Holds the input for importing a certificate. A nested mutable Builder, filled by a lambda
 * through the companion invoke or through copy, is frozen into read-only properties. Every field
 * may stay null, so build never rejects a request. toString masks the certificate, chain and
 * private key, while equals and hashCode use all eight fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportCertificateRequest private constructor(builder: Builder) {
    /**
     * Each property is read once from the builder at construction, so later changes to that
     * builder do not reach this instance.
     */
    public val activeDate: aws.smithy.kotlin.runtime.time.Instant? = builder.activeDate
    public val certificate: String? = builder.certificate
    public val certificateChain: String? = builder.certificateChain
    public val description: String? = builder.description
    public val inactiveDate: aws.smithy.kotlin.runtime.time.Instant? = builder.inactiveDate
    public val privateKey: String? = builder.privateKey
    public val tags: List<Tag>? = builder.tags
    public val usage: CertificateUsageType? = builder.usage

    override fun toString(): String = buildString {
        append("ImportCertificateRequest(")
        append("activeDate=$activeDate,")
        // The three key-material fields print a fixed placeholder instead of their value, so
        // logging a request does not show them.
        append("certificate=*** Sensitive Data Redacted ***,")
        append("certificateChain=*** Sensitive Data Redacted ***,")
        append("description=$description,")
        append("inactiveDate=$inactiveDate,")
        append("privateKey=*** Sensitive Data Redacted ***,")
        append("tags=$tags,")
        append("usage=$usage")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a multiplier of 31, counting null as 0; with
        // only activeDate set the result is activeDate.hashCode() times 31 to the seventh power,
        // wrapping on overflow.
        var result = activeDate?.hashCode() ?: 0
        result = 31 * result + (certificate?.hashCode() ?: 0)
        result = 31 * result + (certificateChain?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (inactiveDate?.hashCode() ?: 0)
        result = 31 * result + (privateKey?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks for the exact class rather than using is, so only instances of this same class
        // can compare equal.
        if (other == null || this::class != other::class) return false

        other as ImportCertificateRequest

        // The == comparisons treat two nulls as equal, and tags match only when the lists hold
        // equal elements in the same order.
        if (activeDate != other.activeDate) return false
        if (certificate != other.certificate) return false
        if (certificateChain != other.certificateChain) return false
        if (description != other.description) return false
        if (inactiveDate != other.inactiveDate) return false
        if (privateKey != other.privateKey) return false
        if (tags != other.tags) return false
        if (usage != other.usage) return false

        return true
    }

    /**
     * Seeds a builder from this instance and lets the block override fields; the default empty
     * block yields an equal, separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ImportCertificateRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportCertificateRequest = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var activeDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var certificate: String? = null
        public var certificateChain: String? = null
        public var description: String? = null
        public var inactiveDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var privateKey: String? = null
        public var tags: List<Tag>? = null
        public var usage: CertificateUsageType? = null

        @PublishedApi
        internal constructor(x: ImportCertificateRequest) : this() {
            this.activeDate = x.activeDate
            this.certificate = x.certificate
            this.certificateChain = x.certificateChain
            this.description = x.description
            this.inactiveDate = x.inactiveDate
            this.privateKey = x.privateKey
            this.tags = x.tags
            this.usage = x.usage
        }

        @PublishedApi
        internal fun build(): ImportCertificateRequest = ImportCertificateRequest(this)

        /**
         * Returns the builder unchanged, since no field here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
