/*
 * Describes where a new web app's endpoint sits in a VPC: IP address type, security groups,
 * subnets and VPC ID, each optional. Instances come only from the nested Builder, reached through
 * the companion invoke or through copy. The private constructor reads each builder field once.
 * Equality and hashing cover all four fields in declaration order, and a null field hashes to 0.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The VPC a new web app's endpoint is placed in.
 */
public class WebAppVpcConfig private constructor(builder: Builder) {
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WebAppVpcConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WebAppVpcConfig(")
        append("ipAddressType=$ipAddressType,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // when every field is null the result is 0.
        var result = ipAddressType?.hashCode() ?: 0
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WebAppVpcConfig

        if (ipAddressType != other.ipAddressType) return false
        // List fields use List equality, so the same IDs in a different order make two configs
        // unequal.
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * The block runs on a Builder preloaded with this instance's fields. The Builder constructor
     * assigns the list references directly, so the new instance shares them unless the block
     * replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WebAppVpcConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ipAddressType: IpAddressType? = null
        public var securityGroupIds: List<kotlin.String>? = null
        public var subnetIds: List<kotlin.String>? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WebAppVpcConfig) : this() {
            this.ipAddressType = x.ipAddressType
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): WebAppVpcConfig = WebAppVpcConfig(this)

        // Every field is optional, so nothing is defaulted and the builder passes through
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
