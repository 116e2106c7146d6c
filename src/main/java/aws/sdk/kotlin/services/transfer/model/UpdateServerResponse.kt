/*
 * Holds the required serverId of an updated server. The private constructor rejects a null id with
 * IllegalArgumentException at build time. A Builder is filled by a lambda through invoke or copy,
 * and build passes it to that constructor. correctErrors puts an empty string in place of a
 * missing id, so a build after it does not throw for null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The id of the updated server.
 */
public class UpdateServerResponse private constructor(builder: Builder) {
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateServerResponse(")
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // serverId is never null after construction, so its hash is used directly; for "a" that is
        // 97.
        var result = serverId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateServerResponse

        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateServerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateServerResponse) : this() {
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): UpdateServerResponse = UpdateServerResponse(this)

        internal fun correctErrors(): Builder {
            // Touches serverId only when it is null, then returns the same builder for chaining.
            if (serverId == null) serverId = ""
            return this
        }
    }
}
