package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the identifier, ARN, ID, and endpoint for a web app resource.
 */
public class ListedWebApp private constructor(builder: Builder) {
    /**
     * <p>The access endpoint of the web app.</p>
     */
    public val accessEndpoint: kotlin.String? = builder.accessEndpoint

    /**
     * <p>The Amazon Resource Name (ARN) for the web app.</p>
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * <p>The type of endpoint.</p>
     */
    public val endpointType: WebAppEndpointType? = builder.endpointType

    /**
     * <p>The endpoint of the web app.</p>
     */
    public val webAppEndpoint: kotlin.String? = builder.webAppEndpoint

    /**
     * <p>The unique identifier for a web app resource.</p>
     */
    public val webAppId: kotlin.String = requireNotNull(builder.webAppId) { "A non-null value must be provided for webAppId" }

    public companion object {
        /**
         * build() throws IllegalArgumentException if the block leaves arn or webAppId null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListedWebApp = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListedWebApp(")
        append("accessEndpoint=$accessEndpoint,")
        append("arn=$arn,")
        append("endpointType=$endpointType,")
        append("webAppEndpoint=$webAppEndpoint,")
        append("webAppId=$webAppId")
        append(")")
    }

    /**
     * Must use the same fields as equals(). A null field adds 0, so with only arn and webAppId set
     * the result is 29791 * arn.hashCode() + webAppId.hashCode(), wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessEndpoint?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (endpointType?.hashCode() ?: 0)
        result = 31 * result + (webAppEndpoint?.hashCode() ?: 0)
        result = 31 * result + (webAppId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListedWebApp

        if (accessEndpoint != other.accessEndpoint) return false
        if (arn != other.arn) return false
        if (endpointType != other.endpointType) return false
        if (webAppEndpoint != other.webAppEndpoint) return false
        if (webAppId != other.webAppId) return false

        return true
    }

    /**
     * Starts from a builder that holds every current field, so the block changes only what it
     * sets. Assigning null to arn or webAppId there makes build() throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListedWebApp = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The access endpoint of the web app.</p>
         */
        public var accessEndpoint: kotlin.String? = null

        /**
         * <p>The Amazon Resource Name (ARN) for the web app.</p>
         */
        public var arn: kotlin.String? = null

        /**
         * <p>The type of endpoint.</p>
         */
        public var endpointType: WebAppEndpointType? = null

        /**
         * <p>The endpoint of the web app.</p>
         */
        public var webAppEndpoint: kotlin.String? = null

        /**
         * <p>The unique identifier for a web app resource.</p>
         */
        public var webAppId: kotlin.String? = null

        // @PublishedApi lets the public inline copy() call these internal constructors.
        @PublishedApi
        internal constructor()
        // Every property must be copied here, or copy() silently resets it to null.
        @PublishedApi
        internal constructor(x: ListedWebApp) : this() {
            this.accessEndpoint = x.accessEndpoint
            this.arn = x.arn
            this.endpointType = x.endpointType
            this.webAppEndpoint = x.webAppEndpoint
            this.webAppId = x.webAppId
        }

        @PublishedApi
        internal fun build(): ListedWebApp = ListedWebApp(this)

        // Replaces a missing arn or webAppId with an empty string so that build() passes its
        // requireNotNull checks instead of throwing. The nullable fields are left as they are.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (webAppId == null) webAppId = ""
            return this
        }
    }
}
