/*
 * Wraps one optional userDetails value in an immutable object built through its Builder. equals
 * and hashCode use only that field, so all instances without userDetails are equal to one another.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where an execution came from.
 */
public class ServiceMetadata private constructor(builder: Builder) {
    /**
     * Null when unset. Comparison delegates to the UserDetails equals.
     */
    public val userDetails: UserDetails? = builder.userDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceMetadata(")
        append("userDetails=$userDetails")
        append(")")
    }

    /**
     * Equals the hash of userDetails, or 0 when it is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = userDetails?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceMetadata

        if (userDetails != other.userDetails) return false

        return true
    }

    /**
     * The copy refers to the same UserDetails object unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userDetails: UserDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceMetadata) : this() {
            this.userDetails = x.userDetails
        }

        @PublishedApi
        internal fun build(): ServiceMetadata = ServiceMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
