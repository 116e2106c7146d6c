/*
 * Identifies a host key to describe by its host key id and server id, both nullable and unchecked
 * when built. Creation goes through the Builder only: invoke starts from an empty Builder and copy
 * starts from this instance's values. The two ids together drive equals, hashCode and toString,
 * always in the order hostKeyId then serverId.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the host key to describe and its server.
 */
public class DescribeHostKeyRequest private constructor(builder: Builder) {
    public val hostKeyId: kotlin.String? = builder.hostKeyId
    public val serverId: kotlin.String? = builder.serverId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeHostKeyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeHostKeyRequest(")
        // A request with only serverId "s1" set prints
        // DescribeHostKeyRequest(hostKeyId=null,serverId=s1).
        append("hostKeyId=$hostKeyId,")
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = hostKeyId?.hashCode() ?: 0
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeHostKeyRequest

        if (hostKeyId != other.hostKeyId) return false
        if (serverId != other.serverId) return false

        return true
    }

    /**
     * copy leaves this instance unchanged. For example, copy { serverId = "s2" } yields a new
     * request with the same hostKeyId and the new serverId.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeHostKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostKeyId: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeHostKeyRequest) : this() {
            this.hostKeyId = x.hostKeyId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): DescribeHostKeyRequest = DescribeHostKeyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
