/*
 * Carries the certificate ID returned by an import, built through a Builder in the same way as the
 * request types. certificateId is required, so build throws when it is still null unless
 * correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportCertificateResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left the
     * ID null.
     */
    public val certificateId: String = requireNotNull(builder.certificateId) { "A non-null value must be provided for certificateId" }

    override fun toString(): String = buildString {
        append("ImportCertificateResponse(")
        append("certificateId=$certificateId")
        append(")")
    }

    /**
     * Equality and hashing depend on certificateId alone.
     */
    override fun hashCode(): Int = certificateId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportCertificateResponse

        if (certificateId != other.certificateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ImportCertificateResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportCertificateResponse = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var certificateId: String? = null

        @PublishedApi
        internal constructor(x: ImportCertificateResponse) : this() {
            this.certificateId = x.certificateId
        }

        @PublishedApi
        internal fun build(): ImportCertificateResponse = ImportCertificateResponse(this)

        internal fun correctErrors(): Builder {
            // Fills a missing ID with an empty string so that a later build passes the non-null
            // check instead of throwing.
            if (certificateId == null) certificateId = ""
            return this
        }
    }
}
