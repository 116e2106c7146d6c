/*
 * Holds the input for importing a host key onto a server. It is assembled through a Builder that
 * the companion invoke or copy configures with a lambda. All four fields may stay null, so build
 * always succeeds. toString hides hostKeyBody, and equals and hashCode use all four fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportHostKeyRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val hostKeyBody: String? = builder.hostKeyBody
    public val serverId: String? = builder.serverId
    public val tags: List<Tag>? = builder.tags

    override fun toString(): String = buildString {
        append("ImportHostKeyRequest(")
        append("description=$description,")
        // hostKeyBody prints a fixed placeholder so logged requests do not reveal the key, while
        // the other fields print directly.
        append("hostKeyBody=*** Sensitive Data Redacted ***,")
        append("serverId=$serverId,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in order with a multiplier of 31, counting null as 0; with only
        // serverId set the result is serverId.hashCode() times 31.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (hostKeyBody?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportHostKeyRequest

        if (description != other.description) return false
        if (hostKeyBody != other.hostKeyBody) return false
        if (serverId != other.serverId) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builds a changed copy in which any field the block leaves alone keeps this request's value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ImportHostKeyRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportHostKeyRequest = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var description: String? = null
        public var hostKeyBody: String? = null
        public var serverId: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor(x: ImportHostKeyRequest) : this() {
            this.description = x.description
            this.hostKeyBody = x.hostKeyBody
            this.serverId = x.serverId
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ImportHostKeyRequest = ImportHostKeyRequest(this)

        /**
         * Returns the builder unchanged because no field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
