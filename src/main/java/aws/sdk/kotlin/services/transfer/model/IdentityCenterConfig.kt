/*
 * Immutable pair of optional strings, instanceArn and role, made only through a Builder. invoke
 * runs a block on a new Builder, copy runs it on one seeded from this object, and build passes the
 * Builder to the private constructor. Neither field is checked, so either may be null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Identity Center instance and role of a new web app.
 */
public class IdentityCenterConfig private constructor(builder: Builder) {
    public val instanceArn: kotlin.String? = builder.instanceArn
    public val role: kotlin.String? = builder.role

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdentityCenterConfig = Builder().apply(block).build()
    }

    /**
     * Prints both values in full, for example IdentityCenterConfig(instanceArn=null,role=null)
     * when nothing was set.
     */
    override fun toString(): kotlin.String = buildString {
        append("IdentityCenterConfig(")
        append("instanceArn=$instanceArn,")
        append("role=$role")
        append(")")
    }

    /**
     * Computes 31*h(instanceArn)+h(role), using 0 for null, which matches the two fields that
     * equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = instanceArn?.hashCode() ?: 0
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentityCenterConfig

        if (instanceArn != other.instanceArn) return false
        if (role != other.role) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IdentityCenterConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceArn: kotlin.String? = null
        public var role: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdentityCenterConfig) : this() {
            this.instanceArn = x.instanceArn
            this.role = x.role
        }

        @PublishedApi
        internal fun build(): IdentityCenterConfig = IdentityCenterConfig(this)

        // There are no required fields, so the Builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
