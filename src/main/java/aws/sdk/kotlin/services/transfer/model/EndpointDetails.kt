/*
 * Immutable set of five optional endpoint settings, three string lists and two strings, made only
 * through its Builder. invoke or copy runs a block on a Builder, and build passes it to the
 * private constructor, which reads each field once. No field is checked, and a null list and an
 * empty list stay distinct values for equals and hashCode.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The VPC settings of a server's endpoint.
 */
public class EndpointDetails private constructor(builder: Builder) {
    public val addressAllocationIds: List<kotlin.String>? = builder.addressAllocationIds
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    public val vpcEndpointId: kotlin.String? = builder.vpcEndpointId
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EndpointDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EndpointDetails(")
        append("addressAllocationIds=$addressAllocationIds,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("vpcEndpointId=$vpcEndpointId,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * Folds the five fields in declaration order as result = 31*result + h, using 0 for null. List
     * hashes come from their elements, so equal lists held by different instances hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = addressAllocationIds?.hashCode() ?: 0
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpointId?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field in the same order as hashCode. Lists compare by elements and order,
     * so [a, b] and [b, a] differ.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointDetails

        if (addressAllocationIds != other.addressAllocationIds) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (vpcEndpointId != other.vpcEndpointId) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Copies all five values into a new Builder first, so fields the block leaves alone keep their
     * current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EndpointDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var addressAllocationIds: List<kotlin.String>? = null
        public var securityGroupIds: List<kotlin.String>? = null
        public var subnetIds: List<kotlin.String>? = null
        public var vpcEndpointId: kotlin.String? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointDetails) : this() {
            this.addressAllocationIds = x.addressAllocationIds
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.vpcEndpointId = x.vpcEndpointId
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): EndpointDetails = EndpointDetails(this)

        // There are no required fields, so nothing is defaulted and the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
