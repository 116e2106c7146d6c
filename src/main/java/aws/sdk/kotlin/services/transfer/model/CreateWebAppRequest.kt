/*
 * Carries the inputs of CreateWebApp: access endpoint, endpoint details, identity provider
 * details, tags, endpoint policy and unit settings. All six fields are nullable and none is
 * checked, so build() succeeds with any subset set. The companion invoke and copy both run a
 * caller's block on a Builder and pass it to the private constructor, which reads each field once
 * into a val.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateWebApp.
 */
public class CreateWebAppRequest private constructor(builder: Builder) {
    public val accessEndpoint: kotlin.String? = builder.accessEndpoint
    public val endpointDetails: WebAppEndpointDetails? = builder.endpointDetails
    public val identityProviderDetails: WebAppIdentityProviderDetails? = builder.identityProviderDetails
    public val tags: List<Tag>? = builder.tags
    public val webAppEndpointPolicy: WebAppEndpointPolicy? = builder.webAppEndpointPolicy
    public val webAppUnits: WebAppUnits? = builder.webAppUnits

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWebAppRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateWebAppRequest(")
        append("accessEndpoint=$accessEndpoint,")
        append("endpointDetails=$endpointDetails,")
        append("identityProviderDetails=$identityProviderDetails,")
        append("tags=$tags,")
        append("webAppEndpointPolicy=$webAppEndpointPolicy,")
        append("webAppUnits=$webAppUnits")
        append(")")
    }

    /**
     * Starts from accessEndpoint's hash, or 0, and multiplies the running value by 31 before
     * adding each next field's hash, or 0 when that field is null. With only webAppUnits set, the
     * earlier steps stay 0 and the result equals its hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessEndpoint?.hashCode() ?: 0
        result = 31 * result + (endpointDetails?.hashCode() ?: 0)
        result = 31 * result + (identityProviderDetails?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (webAppEndpointPolicy?.hashCode() ?: 0)
        result = 31 * result + (webAppUnits?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. Nested types
     * such as endpointDetails rely on their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateWebAppRequest

        if (accessEndpoint != other.accessEndpoint) return false
        if (endpointDetails != other.endpointDetails) return false
        if (identityProviderDetails != other.identityProviderDetails) return false
        if (tags != other.tags) return false
        if (webAppEndpointPolicy != other.webAppEndpointPolicy) return false
        if (webAppUnits != other.webAppUnits) return false

        return true
    }

    /**
     * With the default empty block, this yields a new object equal to the current one. The nested
     * objects and the tags list are shared, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWebAppRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessEndpoint: kotlin.String? = null
        public var endpointDetails: WebAppEndpointDetails? = null
        public var identityProviderDetails: WebAppIdentityProviderDetails? = null
        public var tags: List<Tag>? = null
        public var webAppEndpointPolicy: WebAppEndpointPolicy? = null
        public var webAppUnits: WebAppUnits? = null

        @PublishedApi
        internal constructor()

        // Used by copy to seed the Builder with the current values before the caller's block
        // overrides some of them.
        @PublishedApi
        internal constructor(x: CreateWebAppRequest) : this() {
            this.accessEndpoint = x.accessEndpoint
            this.endpointDetails = x.endpointDetails
            this.identityProviderDetails = x.identityProviderDetails
            this.tags = x.tags
            this.webAppEndpointPolicy = x.webAppEndpointPolicy
            this.webAppUnits = x.webAppUnits
        }

        @PublishedApi
        internal fun build(): CreateWebAppRequest = CreateWebAppRequest(this)

        // Has nothing to correct, because no field of this type is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
