/*
 * Holds a required resource configuration ARN and an optional port for connector egress, and is
 * built through the Builder. build hands the builder to the private constructor, which throws
 * IllegalArgumentException if the ARN is still null, while portNumber may stay null. copy refills
 * a Builder from an instance, so the ARN check runs again on the result.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A connector's egress through a VPC Lattice resource configuration.
 */
public class ConnectorVpcLatticeEgressConfig private constructor(builder: Builder) {
    /**
     * The check runs while the object is being built. A block that leaves the ARN unset therefore
     * fails inside invoke or copy, not at a later read.
     */
    public val resourceConfigurationArn: kotlin.String = requireNotNull(builder.resourceConfigurationArn) { "A non-null value must be provided for resourceConfigurationArn" }
    public val portNumber: kotlin.Int? = builder.portNumber

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectorVpcLatticeEgressConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConnectorVpcLatticeEgressConfig(")
        append("resourceConfigurationArn=$resourceConfigurationArn,")
        append("portNumber=$portNumber")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The ARN is non-null, so it is hashed directly. For example, ARN "a" (hash 97) with port
        // 22 gives 31 * 97 + 22 = 3029, and a null port adds 0 instead.
        var result = resourceConfigurationArn.hashCode()
        result = 31 * result + (portNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectorVpcLatticeEgressConfig

        if (resourceConfigurationArn != other.resourceConfigurationArn) return false
        // Int? values compare by value, so two configs with port 443 are equal even when each
        // boxes its own Integer.
        if (portNumber != other.portNumber) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConnectorVpcLatticeEgressConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceConfigurationArn: kotlin.String? = null
        public var portNumber: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectorVpcLatticeEgressConfig) : this() {
            this.resourceConfigurationArn = x.resourceConfigurationArn
            this.portNumber = x.portNumber
        }

        @PublishedApi
        internal fun build(): ConnectorVpcLatticeEgressConfig = ConnectorVpcLatticeEgressConfig(this)

        // Replaces a null ARN with an empty string so that a later build does not throw.
        // portNumber is left as it is.
        internal fun correctErrors(): Builder {
            if (resourceConfigurationArn == null) resourceConfigurationArn = ""
            return this
        }
    }
}
