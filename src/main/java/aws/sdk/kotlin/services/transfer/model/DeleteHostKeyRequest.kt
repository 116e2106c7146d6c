/*
 * Carries the two identifiers of a host-key deletion as an immutable value. A caller sets them on
 * the Builder inside a block given to invoke or copy, and build copies them into the read-only
 * properties of a new instance. Both may stay null, because nothing here checks them.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the host key to delete and its server.
 */
public class DeleteHostKeyRequest private constructor(builder: Builder) {
    public val hostKeyId: kotlin.String? = builder.hostKeyId
    public val serverId: kotlin.String? = builder.serverId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteHostKeyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteHostKeyRequest(")
        append("hostKeyId=$hostKeyId,")
        append("serverId=$serverId")
        append(")")
    }

    /**
     * Combines the two fields with a multiplier of 31, counting null as 0; for instance, hostKeyId
     * null and serverId "s" give 31 * 0 + 115, which is 115.
     */
    override fun hashCode(): kotlin.Int {
        var result = hostKeyId?.hashCode() ?: 0
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteHostKeyRequest

        if (hostKeyId != other.hostKeyId) return false
        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteHostKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostKeyId: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the Builder from an existing request, so copy only changes the fields its block
        // sets.
        @PublishedApi
        internal constructor(x: DeleteHostKeyRequest) : this() {
            this.hostKeyId = x.hostKeyId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): DeleteHostKeyRequest = DeleteHostKeyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
