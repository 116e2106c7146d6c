/*
 * Holds a server's protocol settings as an immutable value with four optional fields. One of those
 * fields is a list of As2Transport. It is built through a Builder via invoke or copy. equals,
 * hashCode and toString all cover the four fields, and list fields are compared through the list's
 * own equals.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The protocol settings of a server.
 */
public class ProtocolDetails private constructor(builder: Builder) {
    /**
     * Stores the builder's list reference as it is. Null and an empty list are kept apart, and
     * they differ under equals.
     */
    public val as2Transports: List<As2Transport>? = builder.as2Transports
    public val passiveIp: kotlin.String? = builder.passiveIp
    public val setStatOption: SetStatOption? = builder.setStatOption
    public val tlsSessionResumptionMode: TlsSessionResumptionMode? = builder.tlsSessionResumptionMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProtocolDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProtocolDetails(")
        append("as2Transports=$as2Transports,")
        append("passiveIp=$passiveIp,")
        append("setStatOption=$setStatOption,")
        append("tlsSessionResumptionMode=$tlsSessionResumptionMode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An absent field counts as 0. With only tlsSessionResumptionMode set to a value hashing
        // to t, the result is t.
        var result = as2Transports?.hashCode() ?: 0
        result = 31 * result + (passiveIp?.hashCode() ?: 0)
        result = 31 * result + (setStatOption?.hashCode() ?: 0)
        result = 31 * result + (tlsSessionResumptionMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtocolDetails

        if (as2Transports != other.as2Transports) return false
        if (passiveIp != other.passiveIp) return false
        if (setStatOption != other.setStatOption) return false
        if (tlsSessionResumptionMode != other.tlsSessionResumptionMode) return false

        return true
    }

    /**
     * The new Builder receives the same as2Transports list reference, so the copy and this
     * instance share that list unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProtocolDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var as2Transports: List<As2Transport>? = null
        public var passiveIp: kotlin.String? = null
        public var setStatOption: SetStatOption? = null
        public var tlsSessionResumptionMode: TlsSessionResumptionMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProtocolDetails) : this() {
            this.as2Transports = x.as2Transports
            this.passiveIp = x.passiveIp
            this.setStatOption = x.setStatOption
            this.tlsSessionResumptionMode = x.tlsSessionResumptionMode
        }

        @PublishedApi
        internal fun build(): ProtocolDetails = ProtocolDetails(this)

        // Returns the builder unchanged, since none of the four fields is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
