/*
 * Carries the certificateId for DescribeCertificate in an immutable request built through its
 * Builder. The id is set in a block passed to invoke or copy and moved by build into a read-only
 * property. It may be null, as nothing here requires it.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the certificate to describe.
 */
public class DescribeCertificateRequest private constructor(builder: Builder) {
    public val certificateId: kotlin.String? = builder.certificateId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeCertificateRequest(")
        append("certificateId=$certificateId")
        append(")")
    }

    /**
     * The hash is the id's own hash, or 0 for a null id, which keeps it in step with equals
     * comparing only certificateId.
     */
    override fun hashCode(): kotlin.Int {
        var result = certificateId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCertificateRequest

        if (certificateId != other.certificateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the Builder with the current id, so copy with an empty block yields an equal
        // request.
        @PublishedApi
        internal constructor(x: DescribeCertificateRequest) : this() {
            this.certificateId = x.certificateId
        }

        @PublishedApi
        internal fun build(): DescribeCertificateRequest = DescribeCertificateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
