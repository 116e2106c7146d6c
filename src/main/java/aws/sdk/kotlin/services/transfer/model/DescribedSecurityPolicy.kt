/*
 * Holds an immutable description of a security policy: an optional FIPS flag, a protocol list,
 * lists of SSH and TLS algorithm names, a resource type and a required policy name. Instances come
 * only from the nested Builder. The companion invoke and copy each fill a builder, run the
 * caller's block on it and then call build. The private constructor reads each builder field once,
 * so reassigning a builder field afterwards does not change an object already built. equals,
 * hashCode and toString each cover all nine properties in the same order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The algorithms and protocols of a security policy.
 */
public class DescribedSecurityPolicy private constructor(builder: Builder) {
    public val fips: kotlin.Boolean? = builder.fips
    public val protocols: List<SecurityPolicyProtocol>? = builder.protocols
    /**
     * The only required property: the constructor throws IllegalArgumentException with this
     * message when the builder's securityPolicyName is still null.
     */
    public val securityPolicyName: kotlin.String = requireNotNull(builder.securityPolicyName) { "A non-null value must be provided for securityPolicyName" }
    public val sshCiphers: List<kotlin.String>? = builder.sshCiphers
    public val sshHostKeyAlgorithms: List<kotlin.String>? = builder.sshHostKeyAlgorithms
    public val sshKexs: List<kotlin.String>? = builder.sshKexs
    public val sshMacs: List<kotlin.String>? = builder.sshMacs
    public val tlsCiphers: List<kotlin.String>? = builder.tlsCiphers
    public val type: SecurityPolicyResourceType? = builder.type

    public companion object {
        /**
         * Example: DescribedSecurityPolicy { securityPolicyName = "p"; fips = true } gives a
         * policy whose other seven properties are null, while leaving out securityPolicyName makes
         * this call throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedSecurityPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedSecurityPolicy(")
        append("fips=$fips,")
        append("protocols=$protocols,")
        append("securityPolicyName=$securityPolicyName,")
        append("sshCiphers=$sshCiphers,")
        append("sshHostKeyAlgorithms=$sshHostKeyAlgorithms,")
        append("sshKexs=$sshKexs,")
        append("sshMacs=$sshMacs,")
        append("tlsCiphers=$tlsCiphers,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the properties in declaration order as result = 31 * result + hash, with 0 for each
     * null. A name hashing to 5 with every other property null gives 5 * 31^6, and the arithmetic
     * wraps on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = fips?.hashCode() ?: 0
        result = 31 * result + (protocols?.hashCode() ?: 0)
        result = 31 * result + (securityPolicyName.hashCode())
        result = 31 * result + (sshCiphers?.hashCode() ?: 0)
        result = 31 * result + (sshHostKeyAlgorithms?.hashCode() ?: 0)
        result = 31 * result + (sshKexs?.hashCode() ?: 0)
        result = 31 * result + (sshMacs?.hashCode() ?: 0)
        result = 31 * result + (tlsCiphers?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class and then compares property by property with ==, so two
     * lists match when they hold equal elements in the same order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedSecurityPolicy

        if (fips != other.fips) return false
        if (protocols != other.protocols) return false
        if (securityPolicyName != other.securityPolicyName) return false
        if (sshCiphers != other.sshCiphers) return false
        if (sshHostKeyAlgorithms != other.sshHostKeyAlgorithms) return false
        if (sshKexs != other.sshKexs) return false
        if (sshMacs != other.sshMacs) return false
        if (tlsCiphers != other.tlsCiphers) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Seeds a builder with this object's values, sharing the same list references, so the block
     * only needs to set what changes. With the default empty block it returns a separate object
     * equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedSecurityPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fips: kotlin.Boolean? = null
        public var protocols: List<SecurityPolicyProtocol>? = null
        public var securityPolicyName: kotlin.String? = null
        public var sshCiphers: List<kotlin.String>? = null
        public var sshHostKeyAlgorithms: List<kotlin.String>? = null
        public var sshKexs: List<kotlin.String>? = null
        public var sshMacs: List<kotlin.String>? = null
        public var tlsCiphers: List<kotlin.String>? = null
        public var type: SecurityPolicyResourceType? = null

        // @PublishedApi keeps this internal constructor callable from the public inline companion
        // invoke.
        @PublishedApi
        internal constructor()

        // Takes over every field of an existing policy so that the public inline copy can start
        // from it.
        @PublishedApi
        internal constructor(x: DescribedSecurityPolicy) : this() {
            this.fips = x.fips
            this.protocols = x.protocols
            this.securityPolicyName = x.securityPolicyName
            this.sshCiphers = x.sshCiphers
            this.sshHostKeyAlgorithms = x.sshHostKeyAlgorithms
            this.sshKexs = x.sshKexs
            this.sshMacs = x.sshMacs
            this.tlsCiphers = x.tlsCiphers
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DescribedSecurityPolicy = DescribedSecurityPolicy(this)

        // Swaps a null securityPolicyName for an empty string and returns the same builder, so a
        // later build passes the non-null check instead of throwing. Optional fields are left
        // null.
        internal fun correctErrors(): Builder {
            if (securityPolicyName == null) securityPolicyName = ""
            return this
        }
    }
}
