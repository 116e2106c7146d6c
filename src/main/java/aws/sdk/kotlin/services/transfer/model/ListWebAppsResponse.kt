/*
 * Holds one page of the ListWebApps output, the web apps and the token for the next page. webApps
 * must be non-null when build runs; otherwise requireNotNull throws IllegalArgumentException.
 * correctErrors can set it to an empty list first. nextToken is optional.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListWebApps.
 */
public class ListWebAppsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The error message from requireNotNull names webApps, which tells which required field was
     * missing.
     */
    public val webApps: List<ListedWebApp> = requireNotNull(builder.webApps) { "A non-null value must be provided for webApps" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListWebAppsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListWebAppsResponse(")
        append("nextToken=$nextToken,")
        append("webApps=$webApps")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // webApps is hashed directly because it cannot be null here. Its hash depends on the
        // elements and their order.
        result = 31 * result + (webApps.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListWebAppsResponse

        if (nextToken != other.nextToken) return false
        if (webApps != other.webApps) return false

        return true
    }

    /**
     * The copy shares this response's webApps list reference unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListWebAppsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var webApps: List<ListedWebApp>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListWebAppsResponse) : this() {
            this.nextToken = x.nextToken
            this.webApps = x.webApps
        }

        @PublishedApi
        internal fun build(): ListWebAppsResponse = ListWebAppsResponse(this)

        // Puts an empty list in place of a null webApps so build passes its check; a list already
        // set is kept.
        internal fun correctErrors(): Builder {
            if (webApps == null) webApps = emptyList()
            return this
        }
    }
}
