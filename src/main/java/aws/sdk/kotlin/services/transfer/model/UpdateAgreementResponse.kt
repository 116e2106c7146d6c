/*
 * Result of an UpdateAgreement call with one optional agreementId. It is built through a Builder
 * filled by a lambda, either from the companion invoke or from copy of an existing response, and
 * build accepts a null id. toString, equals and hashCode each look only at that one field.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to UpdateAgreement.
 */
public class UpdateAgreementResponse private constructor(builder: Builder) {
    public val agreementId: kotlin.String? = builder.agreementId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAgreementResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAgreementResponse(")
        append("agreementId=$agreementId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null agreementId hashes to 0, so two responses without an id are equal and hash alike.
        var result = agreementId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAgreementResponse

        if (agreementId != other.agreementId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAgreementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agreementId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAgreementResponse) : this() {
            this.agreementId = x.agreementId
        }

        @PublishedApi
        internal fun build(): UpdateAgreementResponse = UpdateAgreementResponse(this)

        // Nothing to correct, because the only field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
