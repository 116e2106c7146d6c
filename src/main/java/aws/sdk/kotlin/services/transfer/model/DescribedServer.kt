/*
 * Holds an immutable snapshot of a server's settings: endpoint, identity provider, protocols,
 * logging, login banners, storage options, state, tags, user count and workflow details. Only arn
 * is required; the other twenty-one properties may be null. Values enter only through the nested
 * Builder. The companion invoke starts from an empty builder and copy starts from an existing
 * server; both run the caller's block and then call build, and the private constructor copies each
 * builder field into a read-only property. equals, hashCode and toString all walk the properties
 * in declaration order, so a property added to one of them must be added to all three.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A server with all its settings.
 */
public class DescribedServer private constructor(builder: Builder) {
    /**
     * Checked at construction: if the builder's arn is null, IllegalArgumentException is thrown
     * with this message and no object is created.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val certificate: kotlin.String? = builder.certificate
    public val domain: Domain? = builder.domain
    public val endpointDetails: EndpointDetails? = builder.endpointDetails
    public val endpointType: EndpointType? = builder.endpointType
    public val hostKeyFingerprint: kotlin.String? = builder.hostKeyFingerprint
    public val identityProviderDetails: IdentityProviderDetails? = builder.identityProviderDetails
    public val identityProviderType: IdentityProviderType? = builder.identityProviderType
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    public val loggingRole: kotlin.String? = builder.loggingRole
    public val postAuthenticationLoginBanner: kotlin.String? = builder.postAuthenticationLoginBanner
    public val preAuthenticationLoginBanner: kotlin.String? = builder.preAuthenticationLoginBanner
    public val protocolDetails: ProtocolDetails? = builder.protocolDetails
    /**
     * A list of Protocol values, compared and hashed by element order, so the same protocols
     * listed in a different order give an unequal server.
     */
    public val protocols: List<Protocol>? = builder.protocols
    public val s3StorageOptions: S3StorageOptions? = builder.s3StorageOptions
    /**
     * Unlike the required name in DescribedSecurityPolicy, this securityPolicyName may be null
     * here, and a null name hashes as 0.
     */
    public val securityPolicyName: kotlin.String? = builder.securityPolicyName
    public val serverId: kotlin.String? = builder.serverId
    public val state: State? = builder.state
    public val structuredLogDestinations: List<kotlin.String>? = builder.structuredLogDestinations
    public val tags: List<Tag>? = builder.tags
    /**
     * A nullable Int, so null and 0 are different values: null adds 0 to the hash, and it is
     * unequal to a server whose userCount is 0.
     */
    public val userCount: kotlin.Int? = builder.userCount
    public val workflowDetails: WorkflowDetails? = builder.workflowDetails

    public companion object {
        /**
         * Example: DescribedServer { arn = "a"; userCount = 3 } builds a server with those two
         * values set and every other property null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedServer = Builder().apply(block).build()
    }

    /**
     * Prints every property, nulls included, as name=value pairs separated by commas. Nested
     * objects and lists appear through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribedServer(")
        append("arn=$arn,")
        append("certificate=$certificate,")
        append("domain=$domain,")
        append("endpointDetails=$endpointDetails,")
        append("endpointType=$endpointType,")
        append("hostKeyFingerprint=$hostKeyFingerprint,")
        append("identityProviderDetails=$identityProviderDetails,")
        append("identityProviderType=$identityProviderType,")
        append("ipAddressType=$ipAddressType,")
        append("loggingRole=$loggingRole,")
        append("postAuthenticationLoginBanner=$postAuthenticationLoginBanner,")
        append("preAuthenticationLoginBanner=$preAuthenticationLoginBanner,")
        append("protocolDetails=$protocolDetails,")
        append("protocols=$protocols,")
        append("s3StorageOptions=$s3StorageOptions,")
        append("securityPolicyName=$securityPolicyName,")
        append("serverId=$serverId,")
        append("state=$state,")
        append("structuredLogDestinations=$structuredLogDestinations,")
        append("tags=$tags,")
        append("userCount=$userCount,")
        append("workflowDetails=$workflowDetails")
        append(")")
    }

    /**
     * Starts from arn's hash, since arn is never null, and then applies result = 31 * result +
     * hash for each later property, with 0 for a null. With arn hashing to 2, certificate hashing
     * to 1 and the rest null, the result is (2 * 31 + 1) * 31^20, wrapped to Int.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (certificate?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (endpointDetails?.hashCode() ?: 0)
        result = 31 * result + (endpointType?.hashCode() ?: 0)
        result = 31 * result + (hostKeyFingerprint?.hashCode() ?: 0)
        result = 31 * result + (identityProviderDetails?.hashCode() ?: 0)
        result = 31 * result + (identityProviderType?.hashCode() ?: 0)
        result = 31 * result + (ipAddressType?.hashCode() ?: 0)
        result = 31 * result + (loggingRole?.hashCode() ?: 0)
        result = 31 * result + (postAuthenticationLoginBanner?.hashCode() ?: 0)
        result = 31 * result + (preAuthenticationLoginBanner?.hashCode() ?: 0)
        result = 31 * result + (protocolDetails?.hashCode() ?: 0)
        result = 31 * result + (protocols?.hashCode() ?: 0)
        result = 31 * result + (s3StorageOptions?.hashCode() ?: 0)
        result = 31 * result + (securityPolicyName?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (structuredLogDestinations?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userCount?.hashCode() ?: 0)
        result = 31 * result + (workflowDetails?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same runtime class and then tests each property with == in declaration order,
     * returning false at the first mismatch. Nested model objects use their own equals, and lists
     * compare element by element.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedServer

        if (arn != other.arn) return false
        if (certificate != other.certificate) return false
        if (domain != other.domain) return false
        if (endpointDetails != other.endpointDetails) return false
        if (endpointType != other.endpointType) return false
        if (hostKeyFingerprint != other.hostKeyFingerprint) return false
        if (identityProviderDetails != other.identityProviderDetails) return false
        if (identityProviderType != other.identityProviderType) return false
        if (ipAddressType != other.ipAddressType) return false
        if (loggingRole != other.loggingRole) return false
        if (postAuthenticationLoginBanner != other.postAuthenticationLoginBanner) return false
        if (preAuthenticationLoginBanner != other.preAuthenticationLoginBanner) return false
        if (protocolDetails != other.protocolDetails) return false
        if (protocols != other.protocols) return false
        if (s3StorageOptions != other.s3StorageOptions) return false
        if (securityPolicyName != other.securityPolicyName) return false
        if (serverId != other.serverId) return false
        if (state != other.state) return false
        if (structuredLogDestinations != other.structuredLogDestinations) return false
        if (tags != other.tags) return false
        if (userCount != other.userCount) return false
        if (workflowDetails != other.workflowDetails) return false

        return true
    }

    /**
     * The new builder holds this server's values, including the same list and nested-object
     * references. The block then reassigns only the fields it names, and build runs the arn check
     * again.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedServer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var certificate: kotlin.String? = null
        public var domain: Domain? = null
        public var endpointDetails: EndpointDetails? = null
        public var endpointType: EndpointType? = null
        public var hostKeyFingerprint: kotlin.String? = null
        public var identityProviderDetails: IdentityProviderDetails? = null
        public var identityProviderType: IdentityProviderType? = null
        public var ipAddressType: IpAddressType? = null
        public var loggingRole: kotlin.String? = null
        public var postAuthenticationLoginBanner: kotlin.String? = null
        public var preAuthenticationLoginBanner: kotlin.String? = null
        public var protocolDetails: ProtocolDetails? = null
        public var protocols: List<Protocol>? = null
        public var s3StorageOptions: S3StorageOptions? = null
        public var securityPolicyName: kotlin.String? = null
        public var serverId: kotlin.String? = null
        public var state: State? = null
        public var structuredLogDestinations: List<kotlin.String>? = null
        public var tags: List<Tag>? = null
        public var userCount: kotlin.Int? = null
        public var workflowDetails: WorkflowDetails? = null

        // Internal, but @PublishedApi lets the public inline invoke call it. Every field starts as
        // null.
        @PublishedApi
        internal constructor()

        // Copies all twenty-two fields from an existing server, which lets copy change a few
        // values and keep the rest.
        @PublishedApi
        internal constructor(x: DescribedServer) : this() {
            this.arn = x.arn
            this.certificate = x.certificate
            this.domain = x.domain
            this.endpointDetails = x.endpointDetails
            this.endpointType = x.endpointType
            this.hostKeyFingerprint = x.hostKeyFingerprint
            this.identityProviderDetails = x.identityProviderDetails
            this.identityProviderType = x.identityProviderType
            this.ipAddressType = x.ipAddressType
            this.loggingRole = x.loggingRole
            this.postAuthenticationLoginBanner = x.postAuthenticationLoginBanner
            this.preAuthenticationLoginBanner = x.preAuthenticationLoginBanner
            this.protocolDetails = x.protocolDetails
            this.protocols = x.protocols
            this.s3StorageOptions = x.s3StorageOptions
            this.securityPolicyName = x.securityPolicyName
            this.serverId = x.serverId
            this.state = x.state
            this.structuredLogDestinations = x.structuredLogDestinations
            this.tags = x.tags
            this.userCount = x.userCount
            this.workflowDetails = x.workflowDetails
        }

        // Hands this builder to the private constructor, which reads every field at this moment. A
        // builder can therefore be built again after more changes, giving a new object each time.
        @PublishedApi
        internal fun build(): DescribedServer = DescribedServer(this)

        // Gives a null arn an empty string so that build cannot fail on the arn check, then
        // returns the same builder for chaining. No other field is touched.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }
    }
}
