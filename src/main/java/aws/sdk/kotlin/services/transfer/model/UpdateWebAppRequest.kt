/*
 * Collects the optional changes for one web app: access endpoint, endpoint details, identity
 * provider details, units and the webAppId. None is checked at build. endpointDetails and
 * identityProviderDetails are sealed types, so each holds one variant or SdkUnknown. A Builder is
 * filled by a lambda through invoke, or through copy, which starts from the current values so that
 * only the fields the lambda sets change.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateWebApp.
 */
public class UpdateWebAppRequest private constructor(builder: Builder) {
    public val accessEndpoint: kotlin.String? = builder.accessEndpoint
    /**
     * As a sealed value, this is either Vpc, a data class compared by its wrapped config, or the
     * single SdkUnknown object.
     */
    public val endpointDetails: UpdateWebAppEndpointDetails? = builder.endpointDetails
    /**
     * Either IdentityCenterConfig, compared by its wrapped config, or the single SdkUnknown
     * object.
     */
    public val identityProviderDetails: UpdateWebAppIdentityProviderDetails? = builder.identityProviderDetails
    public val webAppId: kotlin.String? = builder.webAppId
    public val webAppUnits: WebAppUnits? = builder.webAppUnits

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateWebAppRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateWebAppRequest(")
        append("accessEndpoint=$accessEndpoint,")
        append("endpointDetails=$endpointDetails,")
        append("identityProviderDetails=$identityProviderDetails,")
        append("webAppId=$webAppId,")
        append("webAppUnits=$webAppUnits")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order as 31 * result + hash, with null as 0. With only
        // webAppId "a" set, the first three steps stay 0, webAppId gives 97, and webAppUnits null
        // gives 97 * 31 = 3007.
        var result = accessEndpoint?.hashCode() ?: 0
        result = 31 * result + (endpointDetails?.hashCode() ?: 0)
        result = 31 * result + (identityProviderDetails?.hashCode() ?: 0)
        result = 31 * result + (webAppId?.hashCode() ?: 0)
        result = 31 * result + (webAppUnits?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWebAppRequest

        if (accessEndpoint != other.accessEndpoint) return false
        // The sealed fields compare through their variants' equals, so two Vpc values match when
        // their wrapped configs are equal.
        if (endpointDetails != other.endpointDetails) return false
        if (identityProviderDetails != other.identityProviderDetails) return false
        if (webAppId != other.webAppId) return false
        if (webAppUnits != other.webAppUnits) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateWebAppRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessEndpoint: kotlin.String? = null
        public var endpointDetails: UpdateWebAppEndpointDetails? = null
        public var identityProviderDetails: UpdateWebAppIdentityProviderDetails? = null
        public var webAppId: kotlin.String? = null
        public var webAppUnits: WebAppUnits? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWebAppRequest) : this() {
            this.accessEndpoint = x.accessEndpoint
            this.endpointDetails = x.endpointDetails
            this.identityProviderDetails = x.identityProviderDetails
            this.webAppId = x.webAppId
            this.webAppUnits = x.webAppUnits
        }

        @PublishedApi
        internal fun build(): UpdateWebAppRequest = UpdateWebAppRequest(this)

        // Returns the builder unchanged, as every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
