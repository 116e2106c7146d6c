/*
 * Holds an immutable description of a VPC endpoint configuration: a subnet id list, an endpoint id
 * and a VPC id, all optional. As a result, build never rejects a builder. It is built through the
 * companion invoke or copy on the nested Builder, and equals, hashCode and toString cover the
 * three properties in order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A web app's VPC endpoint as described.
 */
public class DescribedWebAppVpcConfig private constructor(builder: Builder) {
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    public val vpcEndpointId: kotlin.String? = builder.vpcEndpointId
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        /**
         * Even DescribedWebAppVpcConfig {} succeeds here and gives an object with all three
         * properties null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedWebAppVpcConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedWebAppVpcConfig(")
        append("subnetIds=$subnetIds,")
        append("vpcEndpointId=$vpcEndpointId,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * With every property null the hash is 0. With only vpcEndpointId hashing to a and vpcId
     * hashing to b, it is 31 * a + b.
     */
    override fun hashCode(): kotlin.Int {
        var result = subnetIds?.hashCode() ?: 0
        result = 31 * result + (vpcEndpointId?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    /**
     * The subnet lists compare by element order, so the same ids in another order make two configs
     * unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedWebAppVpcConfig

        if (subnetIds != other.subnetIds) return false
        if (vpcEndpointId != other.vpcEndpointId) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedWebAppVpcConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subnetIds: List<kotlin.String>? = null
        public var vpcEndpointId: kotlin.String? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedWebAppVpcConfig) : this() {
            this.subnetIds = x.subnetIds
            this.vpcEndpointId = x.vpcEndpointId
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): DescribedWebAppVpcConfig = DescribedWebAppVpcConfig(this)

        // Returns the builder unchanged, because no field is required and there is nothing to fill
        // in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
