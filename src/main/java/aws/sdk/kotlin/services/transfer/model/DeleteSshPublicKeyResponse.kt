/*
 * Stands for the result of an SSH key deletion, which carries no data; invoke and copy each apply
 * a block to a Builder and call build. Any two instances are equal and hash alike, since both
 * depend only on the class.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSshPublicKeyResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSshPublicKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteSshPublicKeyResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    /**
     * The class check rejects null and other types; after it nothing remains to compare, so the
     * method returns true.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSshPublicKeyResponse

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSshPublicKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSshPublicKeyResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteSshPublicKeyResponse = DeleteSshPublicKeyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
