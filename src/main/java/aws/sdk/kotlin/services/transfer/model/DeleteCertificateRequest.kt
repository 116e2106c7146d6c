/*
 * Immutable request carrying one optional certificate identifier, created through the Builder by
 * the companion invoke or by copy. Build performs no validation, so a request with a null
 * identifier can be built.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the certificate that's specified in the `CertificateId` parameter.
 */
public class DeleteCertificateRequest private constructor(builder: Builder) {
    /**
     * The identifier of the certificate object that you are deleting.
     */
    public val certificateId: kotlin.String? = builder.certificateId

    /**
     * Called with no block, copy yields a new object that is equal to this one but is not the same
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCertificateRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("DeleteCertificateRequest(")
        append("certificateId=$certificateId)")
    }

    override fun hashCode(): kotlin.Int {
        // A null identifier hashes to 0, which matches equals, where two null identifiers compare
        // equal.
        var result = certificateId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCertificateRequest

        if (certificateId != other.certificateId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var certificateId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCertificateRequest) : this() {
            this.certificateId = x.certificateId
        }

        @PublishedApi
        internal fun build(): DeleteCertificateRequest = DeleteCertificateRequest(this)

        /**
         * Returns the builder unchanged, because it adjusts nothing.
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        /**
         * Lets callers write DeleteCertificateRequest { certificateId = ... } as if calling a
         * constructor.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCertificateRequest = Builder().apply(block).build()
    }
}
