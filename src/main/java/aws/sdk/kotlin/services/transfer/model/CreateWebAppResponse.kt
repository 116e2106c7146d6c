/*
 * Holds the webAppId returned by CreateWebApp as an immutable value. It is made through the
 * companion invoke or through copy, each of which fills a Builder and calls build().
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateWebApp.
 */
public class CreateWebAppResponse private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException here if webAppId was never set or was set to null.
     */
    public val webAppId: kotlin.String = requireNotNull(builder.webAppId) { "A non-null value must be provided for webAppId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWebAppResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateWebAppResponse(")
        append("webAppId=$webAppId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = webAppId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateWebAppResponse

        if (webAppId != other.webAppId) return false

        return true
    }

    /**
     * Starts the Builder from the current webAppId, so an empty block gives an equal object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWebAppResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var webAppId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWebAppResponse) : this() {
            this.webAppId = x.webAppId
        }

        @PublishedApi
        internal fun build(): CreateWebAppResponse = CreateWebAppResponse(this)

        // Sets a null webAppId to an empty string so that build() will not throw, and returns the
        // same Builder for chaining.
        internal fun correctErrors(): Builder {
            if (webAppId == null) webAppId = ""
            return this
        }
    }
}
