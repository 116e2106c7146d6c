/*
 * Names the server to describe by serverId, which may be null when built, since nothing here
 * checks it. The Builder is the sole way to create an instance, through invoke from an empty
 * Builder or through copy from this one. equals, hashCode and toString each read only serverId.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the server to describe.
 */
public class DescribeServerRequest private constructor(builder: Builder) {
    public val serverId: kotlin.String? = builder.serverId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServerRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServerRequest(")
        // With serverId "s1" this prints DescribeServerRequest(serverId=s1).
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = serverId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServerRequest

        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServerRequest) : this() {
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): DescribeServerRequest = DescribeServerRequest(this)

        internal fun correctErrors(): Builder {
            // No field needs a fallback value, so the builder is returned unchanged.
            return this
        }
    }
}
