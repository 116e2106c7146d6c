/*
 * Holds the two settings of a connector's VPC Lattice egress as an immutable value, built through
 * a mutable Builder by the companion invoke or by copy. Both properties may be null, and build()
 * checks neither.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A described connector's VPC Lattice egress.
 */
public class DescribedConnectorVpcLatticeEgressConfig private constructor(builder: Builder) {
    public val resourceConfigurationArn: kotlin.String? = builder.resourceConfigurationArn
    public val portNumber: kotlin.Int? = builder.portNumber

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedConnectorVpcLatticeEgressConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedConnectorVpcLatticeEgressConfig(")
        append("resourceConfigurationArn=$resourceConfigurationArn,")
        append("portNumber=$portNumber")
        append(")")
    }

    /**
     * With resourceConfigurationArn null and portNumber 443, result starts at 0 and becomes 31 * 0
     * + 443 = 443, since an Int hashes to its own value.
     */
    override fun hashCode(): kotlin.Int {
        var result = resourceConfigurationArn?.hashCode() ?: 0
        result = 31 * result + (portNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedConnectorVpcLatticeEgressConfig

        if (resourceConfigurationArn != other.resourceConfigurationArn) return false
        if (portNumber != other.portNumber) return false

        return true
    }

    /**
     * Starts from this instance's two values; for example copy { portNumber = 8443 } keeps the ARN
     * and replaces only the port.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedConnectorVpcLatticeEgressConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceConfigurationArn: kotlin.String? = null
        public var portNumber: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        // Takes both values from an existing instance so that copy can change just one of them.
        @PublishedApi
        internal constructor(x: DescribedConnectorVpcLatticeEgressConfig) : this() {
            this.resourceConfigurationArn = x.resourceConfigurationArn
            this.portNumber = x.portNumber
        }

        @PublishedApi
        internal fun build(): DescribedConnectorVpcLatticeEgressConfig = DescribedConnectorVpcLatticeEgressConfig(this)

        // Returns the builder unchanged; neither property is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
