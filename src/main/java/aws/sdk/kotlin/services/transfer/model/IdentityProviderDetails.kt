/*
 * Holds four optional strings that describe a custom identity provider, as a value that cannot be
 * changed once built. Callers fill a Builder through the companion invoke or through copy. build()
 * then hands that Builder to the private constructor, which reads each field once, so later edits
 * to the Builder never reach the built object. equals, hashCode and toString all cover the same
 * four fields in the same order, so two objects whose fields match can stand in for each other as
 * map keys.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a server's custom identity provider is.
 */
public class IdentityProviderDetails private constructor(builder: Builder) {
    public val directoryId: kotlin.String? = builder.directoryId
    public val function: kotlin.String? = builder.function
    public val invocationRole: kotlin.String? = builder.invocationRole
    public val url: kotlin.String? = builder.url

    public companion object {
        /**
         * Lets callers write IdentityProviderDetails { url = ... }: the block runs on a fresh
         * Builder whose fields all start null, and build() then takes a snapshot of it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdentityProviderDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IdentityProviderDetails(")
        append("directoryId=$directoryId,")
        append("function=$function,")
        append("invocationRole=$invocationRole,")
        append("url=$url")
        append(")")
    }

    /**
     * A null field adds 0. With every field null the result is 0. With only url set, the result is
     * url's own hash, because the earlier 0 is multiplied by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = directoryId?.hashCode() ?: 0
        result = 31 * result + (function?.hashCode() ?: 0)
        result = 31 * result + (invocationRole?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentityProviderDetails

        if (directoryId != other.directoryId) return false
        if (function != other.function) return false
        if (invocationRole != other.invocationRole) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Starts the Builder from this object's fields, so the block sets only the fields it changes.
     * The default empty block gives a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IdentityProviderDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var directoryId: kotlin.String? = null
        public var function: kotlin.String? = null
        public var invocationRole: kotlin.String? = null
        public var url: kotlin.String? = null

        // @PublishedApi makes these internal members callable from the public inline invoke and
        // copy, whose bodies are inlined into caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdentityProviderDetails) : this() {
            this.directoryId = x.directoryId
            this.function = x.function
            this.invocationRole = x.invocationRole
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): IdentityProviderDetails = IdentityProviderDetails(this)

        // Leaves every field as it is: all four are nullable, so build() has nothing to require.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
