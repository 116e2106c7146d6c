/*
 * Holds the optional certificate result as an immutable value that can only be made through its
 * nested Builder. The companion invoke runs a configuration block on a fresh Builder and then
 * builds. copy seeds a Builder from an existing instance, so fields the block leaves alone keep
 * their old values. Equality, hashing and the string form all depend on the single certificate
 * field.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The described certificate.
 */
public class DescribeCertificateResponse private constructor(builder: Builder) {
    public val certificate: DescribedCertificate? = builder.certificate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeCertificateResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeCertificateResponse(")
        append("certificate=$certificate")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null certificate hashes to 0, so two empty responses hash alike and also compare
        // equal.
        var result = certificate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCertificateResponse

        if (certificate != other.certificate) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeCertificateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificate: DescribedCertificate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCertificateResponse) : this() {
            this.certificate = x.certificate
        }

        @PublishedApi
        internal fun build(): DescribeCertificateResponse = DescribeCertificateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
