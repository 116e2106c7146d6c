/*
 * Carries the inputs of an UpdateConnector call: nine optional fields, from the connectorId and
 * url strings to nested configs such as as2Config, sftpConfig and egressConfig. A lambda sets them
 * on a Builder, and build moves each into a read-only property without checks, so any mix of set
 * and null fields is accepted here. copy seeds a new Builder from an existing request, so one
 * field can be changed while the rest carry over. Equality, hashing and toString walk all nine
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateConnector.
 */
public class UpdateConnectorRequest private constructor(builder: Builder) {
    public val connectorId: kotlin.String? = builder.connectorId
    public val accessRole: kotlin.String? = builder.accessRole
    /**
     * Nested objects are held by reference, and equality on this request defers to their own
     * equals.
     */
    public val as2Config: As2ConnectorConfig? = builder.as2Config
    public val egressConfig: ConnectorEgressConfig? = builder.egressConfig
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    public val loggingRole: kotlin.String? = builder.loggingRole
    public val securityPolicyName: kotlin.String? = builder.securityPolicyName
    public val sftpConfig: SftpConnectorConfig? = builder.sftpConfig
    public val url: kotlin.String? = builder.url

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateConnectorRequest = Builder().apply(block).build()
    }

    /**
     * Lists all nine fields in declaration order, separated by commas with no space; nested
     * configs appear through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateConnectorRequest(")
        append("connectorId=$connectorId,")
        append("accessRole=$accessRole,")
        append("as2Config=$as2Config,")
        append("egressConfig=$egressConfig,")
        append("ipAddressType=$ipAddressType,")
        append("loggingRole=$loggingRole,")
        append("securityPolicyName=$securityPolicyName,")
        append("sftpConfig=$sftpConfig,")
        append("url=$url")
        append(")")
    }

    /**
     * Starts from the connectorId hash and folds in eight more fields. For example, with
     * connectorId hash 2 and only url hash 5 set, the result is 2 * 31^8 + 5, wrapping on Int
     * overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = connectorId?.hashCode() ?: 0
        result = 31 * result + (accessRole?.hashCode() ?: 0)
        result = 31 * result + (as2Config?.hashCode() ?: 0)
        result = 31 * result + (egressConfig?.hashCode() ?: 0)
        result = 31 * result + (ipAddressType?.hashCode() ?: 0)
        result = 31 * result + (loggingRole?.hashCode() ?: 0)
        result = 31 * result + (securityPolicyName?.hashCode() ?: 0)
        result = 31 * result + (sftpConfig?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConnectorRequest

        // Returns false at the first differing field, checking connectorId before the others.
        if (connectorId != other.connectorId) return false
        if (accessRole != other.accessRole) return false
        if (as2Config != other.as2Config) return false
        if (egressConfig != other.egressConfig) return false
        if (ipAddressType != other.ipAddressType) return false
        if (loggingRole != other.loggingRole) return false
        if (securityPolicyName != other.securityPolicyName) return false
        if (sftpConfig != other.sftpConfig) return false
        if (url != other.url) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateConnectorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectorId: kotlin.String? = null
        public var accessRole: kotlin.String? = null
        public var as2Config: As2ConnectorConfig? = null
        public var egressConfig: ConnectorEgressConfig? = null
        public var ipAddressType: IpAddressType? = null
        public var loggingRole: kotlin.String? = null
        public var securityPolicyName: kotlin.String? = null
        public var sftpConfig: SftpConnectorConfig? = null
        public var url: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder for copy with all nine of the request's values, so a lambda that sets
        // only url keeps the other eight.
        @PublishedApi
        internal constructor(x: UpdateConnectorRequest) : this() {
            this.connectorId = x.connectorId
            this.accessRole = x.accessRole
            this.as2Config = x.as2Config
            this.egressConfig = x.egressConfig
            this.ipAddressType = x.ipAddressType
            this.loggingRole = x.loggingRole
            this.securityPolicyName = x.securityPolicyName
            this.sftpConfig = x.sftpConfig
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): UpdateConnectorRequest = UpdateConnectorRequest(this)

        // Returns the builder unchanged; there are no required fields to fill with defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
