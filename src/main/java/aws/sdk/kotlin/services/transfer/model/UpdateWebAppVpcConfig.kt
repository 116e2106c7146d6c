/*
 * Holds the optional subnet list and IP address type for a change to a web app's VPC endpoint, and
 * is created only through the nested Builder. Callers reach the private constructor in one of two
 * ways: the companion invoke runs a DSL block on a fresh Builder, and copy first seeds a Builder
 * from an existing instance. Both paths end in build. Either field may stay null, so equality and
 * hashing treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes to a web app's VPC endpoint.
 */
public class UpdateWebAppVpcConfig private constructor(builder: Builder) {
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    public val ipAddressType: IpAddressType? = builder.ipAddressType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWebAppVpcConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateWebAppVpcConfig(")
        append("subnetIds=$subnetIds,")
        append("ipAddressType=$ipAddressType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = subnetIds?.hashCode() ?: 0
        result = 31 * result + (ipAddressType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWebAppVpcConfig

        if (subnetIds != other.subnetIds) return false
        if (ipAddressType != other.ipAddressType) return false

        return true
    }

    /**
     * The original is left untouched, because the block edits a new Builder that starts with this
     * instance's fields; only the assignments made in the block differ in the result.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateWebAppVpcConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subnetIds: List<kotlin.String>? = null
        public var ipAddressType: IpAddressType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWebAppVpcConfig) : this() {
            this.subnetIds = x.subnetIds
            this.ipAddressType = x.ipAddressType
        }

        @PublishedApi
        internal fun build(): UpdateWebAppVpcConfig = UpdateWebAppVpcConfig(this)

        // No field is required, so there are no defaults to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
