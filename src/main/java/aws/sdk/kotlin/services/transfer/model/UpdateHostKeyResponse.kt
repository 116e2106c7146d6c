/*
 * Holds hostKeyId and serverId, which the private constructor checks with requireNotNull. build
 * therefore throws IllegalArgumentException, with the field's message, when either is still null
 * on the builder. The builder's fields stay nullable so a lambda can set them in any order, and
 * the check runs only at build. correctErrors fills each missing id with an empty string, after
 * which build no longer fails on a null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ids of the updated host key and its server.
 */
public class UpdateHostKeyResponse private constructor(builder: Builder) {
    public val hostKeyId: kotlin.String = requireNotNull(builder.hostKeyId) { "A non-null value must be provided for hostKeyId" }
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateHostKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateHostKeyResponse(")
        append("hostKeyId=$hostKeyId,")
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both ids are non-null here, so there is no null branch. For hostKeyId "a" and serverId
        // "b" this gives 97 * 31 + 98 = 3105.
        var result = hostKeyId.hashCode()
        result = 31 * result + (serverId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateHostKeyResponse

        if (hostKeyId != other.hostKeyId) return false
        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateHostKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostKeyId: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateHostKeyResponse) : this() {
            this.hostKeyId = x.hostKeyId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): UpdateHostKeyResponse = UpdateHostKeyResponse(this)

        // Replaces only the ids that are null and returns the same builder, so calls can chain
        // into build.
        internal fun correctErrors(): Builder {
            if (hostKeyId == null) hostKeyId = ""
            if (serverId == null) serverId = ""
            return this
        }
    }
}
