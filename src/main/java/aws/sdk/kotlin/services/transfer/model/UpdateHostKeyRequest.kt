/*
 * Carries three optional strings, description, hostKeyId and serverId, as an immutable value made
 * by running a lambda on a Builder and then building. Each property is read from the builder once,
 * in the private constructor, so changing that builder later does not reach a built request. copy
 * starts a Builder from the current values, so a lambda that sets only description keeps both ids
 * as they were.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the host key to update and its new description.
 */
public class UpdateHostKeyRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val hostKeyId: kotlin.String? = builder.hostKeyId
    public val serverId: kotlin.String? = builder.serverId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateHostKeyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateHostKeyRequest(")
        append("description=$description,")
        append("hostKeyId=$hostKeyId,")
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        // Each field folds in as 31 * result + hash, with null as 0. For description null,
        // hostKeyId "a" (97) and serverId null, the result goes 0, then 97, then 3007.
        result = 31 * result + (hostKeyId?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateHostKeyRequest

        // Fields are compared in declaration order, and the first mismatch returns false; null
        // equals only null.
        if (description != other.description) return false
        if (hostKeyId != other.hostKeyId) return false
        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateHostKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var hostKeyId: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateHostKeyRequest) : this() {
            this.description = x.description
            this.hostKeyId = x.hostKeyId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): UpdateHostKeyRequest = UpdateHostKeyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
