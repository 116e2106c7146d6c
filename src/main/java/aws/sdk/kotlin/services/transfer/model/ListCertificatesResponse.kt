/*
 * Holds one page of certificates, and both fields are optional, so build() never throws and
 * correctErrors leaves the Builder as it is. A null list and an empty list are different under
 * equals, and they hash to 0 and 1.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of certificates and the token for the next one.
 */
public class ListCertificatesResponse private constructor(builder: Builder) {
    public val certificates: List<ListedCertificate>? = builder.certificates
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCertificatesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListCertificatesResponse(")
        append("certificates=$certificates,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * With nextToken null, an empty list gives 31 * 1 + 0 = 31 and a null list gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = certificates?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCertificatesResponse

        // Compares the lists element by element, in order, using ListedCertificate's equals.
        if (certificates != other.certificates) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCertificatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificates: List<ListedCertificate>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCertificatesResponse) : this() {
            // Assigns the same list reference, so the copy and the source share one certificates
            // list.
            this.certificates = x.certificates
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCertificatesResponse = ListCertificatesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
