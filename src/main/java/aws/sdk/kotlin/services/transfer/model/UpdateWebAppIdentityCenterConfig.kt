/*
 * Holds one optional role string for a web app's identity center setting, built through a Builder
 * from a lambda via invoke or copy. The role is read once, at build time. equals, hashCode and
 * toString all depend only on that role.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A new Identity Center role for a web app.
 */
public class UpdateWebAppIdentityCenterConfig private constructor(builder: Builder) {
    public val role: kotlin.String? = builder.role

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWebAppIdentityCenterConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateWebAppIdentityCenterConfig(")
        append("role=$role")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null role hashes to 0; role "a" hashes to 97.
        var result = role?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWebAppIdentityCenterConfig

        if (role != other.role) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateWebAppIdentityCenterConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var role: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWebAppIdentityCenterConfig) : this() {
            this.role = x.role
        }

        @PublishedApi
        internal fun build(): UpdateWebAppIdentityCenterConfig = UpdateWebAppIdentityCenterConfig(this)

        // Returns the builder as is, since role may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
