/*
 * Holds an immutable description of a web app: two required identifiers, arn and webAppId, plus
 * optional endpoints, endpoint type, policy, units, tags and two details fields. Each details
 * field holds a sealed-class value, either a concrete variant or SdkUnknown. Instances come only
 * from the nested Builder through the companion invoke or copy, and both run the caller's block
 * before build. The private constructor checks both required fields, and equals, hashCode and
 * toString each cover all ten properties in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A web app as DescribeWebApp answers it.
 */
public class DescribedWebApp private constructor(builder: Builder) {
    /**
     * Optional. Because it is declared first, the hash starts from its hash, or from 0 when it is
     * null.
     */
    public val accessEndpoint: kotlin.String? = builder.accessEndpoint
    /**
     * Checked before webAppId. With both missing, the exception reports arn.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * A sealed DescribedWebAppEndpointDetails value, such as Vpc wrapping a
     * DescribedWebAppVpcConfig, or SdkUnknown. Its data-class or object equality is what equals
     * uses.
     */
    public val describedEndpointDetails: DescribedWebAppEndpointDetails? = builder.describedEndpointDetails
    public val describedIdentityProviderDetails: DescribedWebAppIdentityProviderDetails? = builder.describedIdentityProviderDetails
    public val endpointType: WebAppEndpointType? = builder.endpointType
    public val tags: List<Tag>? = builder.tags
    public val webAppEndpoint: kotlin.String? = builder.webAppEndpoint
    public val webAppEndpointPolicy: WebAppEndpointPolicy? = builder.webAppEndpointPolicy
    /**
     * The second required property. Build throws IllegalArgumentException with this message when
     * it is null.
     */
    public val webAppId: kotlin.String = requireNotNull(builder.webAppId) { "A non-null value must be provided for webAppId" }
    public val webAppUnits: WebAppUnits? = builder.webAppUnits

    public companion object {
        /**
         * Example: DescribedWebApp { arn = "a"; webAppId = "w" } is the smallest call that
         * succeeds, and leaving out either field throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedWebApp = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedWebApp(")
        append("accessEndpoint=$accessEndpoint,")
        append("arn=$arn,")
        append("describedEndpointDetails=$describedEndpointDetails,")
        append("describedIdentityProviderDetails=$describedIdentityProviderDetails,")
        append("endpointType=$endpointType,")
        append("tags=$tags,")
        append("webAppEndpoint=$webAppEndpoint,")
        append("webAppEndpointPolicy=$webAppEndpointPolicy,")
        append("webAppId=$webAppId,")
        append("webAppUnits=$webAppUnits")
        append(")")
    }

    /**
     * Starts from accessEndpoint's hash, or 0 when it is null, and folds the rest with result = 31
     * * result + hash. arn and webAppId use hashCode directly because they cannot be null. With
     * only the two required fields set, hashing to 2 and 3, the result is 2 * 31^8 + 3 * 31,
     * wrapped to Int.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessEndpoint?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (describedEndpointDetails?.hashCode() ?: 0)
        result = 31 * result + (describedIdentityProviderDetails?.hashCode() ?: 0)
        result = 31 * result + (endpointType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (webAppEndpoint?.hashCode() ?: 0)
        result = 31 * result + (webAppEndpointPolicy?.hashCode() ?: 0)
        result = 31 * result + (webAppId.hashCode())
        result = 31 * result + (webAppUnits?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same runtime class and then compares every property with ==. For the two
     * sealed-class fields, that means Vpc values match when their wrapped configs are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedWebApp

        if (accessEndpoint != other.accessEndpoint) return false
        if (arn != other.arn) return false
        if (describedEndpointDetails != other.describedEndpointDetails) return false
        if (describedIdentityProviderDetails != other.describedIdentityProviderDetails) return false
        if (endpointType != other.endpointType) return false
        if (tags != other.tags) return false
        if (webAppEndpoint != other.webAppEndpoint) return false
        if (webAppEndpointPolicy != other.webAppEndpointPolicy) return false
        if (webAppId != other.webAppId) return false
        if (webAppUnits != other.webAppUnits) return false

        return true
    }

    /**
     * Starts from a builder holding this web app's values, so both required fields are already
     * present and the block can change only optional ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedWebApp = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessEndpoint: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var describedEndpointDetails: DescribedWebAppEndpointDetails? = null
        public var describedIdentityProviderDetails: DescribedWebAppIdentityProviderDetails? = null
        public var endpointType: WebAppEndpointType? = null
        public var tags: List<Tag>? = null
        public var webAppEndpoint: kotlin.String? = null
        public var webAppEndpointPolicy: WebAppEndpointPolicy? = null
        public var webAppId: kotlin.String? = null
        public var webAppUnits: WebAppUnits? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedWebApp) : this() {
            this.accessEndpoint = x.accessEndpoint
            this.arn = x.arn
            this.describedEndpointDetails = x.describedEndpointDetails
            this.describedIdentityProviderDetails = x.describedIdentityProviderDetails
            this.endpointType = x.endpointType
            this.tags = x.tags
            this.webAppEndpoint = x.webAppEndpoint
            this.webAppEndpointPolicy = x.webAppEndpointPolicy
            this.webAppId = x.webAppId
            this.webAppUnits = x.webAppUnits
        }

        @PublishedApi
        internal fun build(): DescribedWebApp = DescribedWebApp(this)

        // Fills a null arn and a null webAppId each with an empty string and returns this builder,
        // so build passes both non-null checks.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (webAppId == null) webAppId = ""
            return this
        }
    }
}
