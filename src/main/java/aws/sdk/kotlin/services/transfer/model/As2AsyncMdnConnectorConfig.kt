/*
 * Immutable value holding an optional list of server IDs and an optional URL. It is created
 * through the invoke builder block and changed only by copy, which seeds a builder from the
 * current values.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where an AS2 connector's asynchronous MDNs go.
 */
public class As2AsyncMdnConnectorConfig private constructor(builder: Builder) {
    public val serverIds: List<kotlin.String>? = builder.serverIds
    public val url: kotlin.String? = builder.url

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): As2AsyncMdnConnectorConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("As2AsyncMdnConnectorConfig(")
        append("serverIds=$serverIds,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0 and the running value is multiplied by 31 for each further field.
        // With both fields null the hash is 0; with only url set it is url.hashCode().
        var result = serverIds?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as As2AsyncMdnConnectorConfig

        // Lists compare by content and order, so two configs holding different list objects with
        // the same IDs in the same order are equal.
        if (serverIds != other.serverIds) return false
        if (url != other.url) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): As2AsyncMdnConnectorConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverIds: List<kotlin.String>? = null
        public var url: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: As2AsyncMdnConnectorConfig) : this() {
            // The list reference is taken as is, so the copy and the original share one list
            // instance.
            this.serverIds = x.serverIds
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): As2AsyncMdnConnectorConfig = As2AsyncMdnConnectorConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
