/*
 * Holds a connector's settings as read from the service as an immutable value built through a
 * mutable Builder. Instances come from the companion invoke, which starts an empty builder, or
 * from copy, which starts one filled from an existing instance; in both cases build() passes the
 * builder to the private constructor. None of the twelve properties is required. egressConfig
 * holds a sealed DescribedConnectorEgressConfig, which is either the VpcLattice case wrapping its
 * settings or SdkUnknown. The builder, its copying constructor, toString, hashCode and equals all
 * list the same properties and must change together.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A connector as DescribeConnector answers it.
 */
public class DescribedConnector private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val connectorId: kotlin.String? = builder.connectorId
    public val url: kotlin.String? = builder.url
    public val as2Config: As2ConnectorConfig? = builder.as2Config
    public val accessRole: kotlin.String? = builder.accessRole
    public val loggingRole: kotlin.String? = builder.loggingRole
    public val tags: List<Tag>? = builder.tags
    public val sftpConfig: SftpConnectorConfig? = builder.sftpConfig
    public val securityPolicyName: kotlin.String? = builder.securityPolicyName
    public val egressConfig: DescribedConnectorEgressConfig? = builder.egressConfig
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    public val status: ConnectorStatus? = builder.status

    public companion object {
        /**
         * Applies block to a fresh Builder and builds it; for example DescribedConnector {
         * connectorId = "c-1" } sets only connectorId.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedConnector = Builder().apply(block).build()
    }

    /**
     * Prints every property, including the nested configs through their own toString; nothing here
     * is masked.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribedConnector(")
        append("arn=$arn,")
        append("connectorId=$connectorId,")
        append("url=$url,")
        append("as2Config=$as2Config,")
        append("accessRole=$accessRole,")
        append("loggingRole=$loggingRole,")
        append("tags=$tags,")
        append("sftpConfig=$sftpConfig,")
        append("securityPolicyName=$securityPolicyName,")
        append("egressConfig=$egressConfig,")
        append("ipAddressType=$ipAddressType,")
        append("status=$status")
        append(")")
    }

    /**
     * Starts from arn's hash or 0, then for each later field multiplies by 31 and adds that
     * field's hash or 0. With only status set, the result is status's hash alone, because every
     * earlier step yields 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (connectorId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (as2Config?.hashCode() ?: 0)
        result = 31 * result + (accessRole?.hashCode() ?: 0)
        result = 31 * result + (loggingRole?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (sftpConfig?.hashCode() ?: 0)
        result = 31 * result + (securityPolicyName?.hashCode() ?: 0)
        result = 31 * result + (egressConfig?.hashCode() ?: 0)
        result = 31 * result + (ipAddressType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; null and other types return false.
        if (other == null || this::class != other::class) return false

        other as DescribedConnector

        if (arn != other.arn) return false
        if (connectorId != other.connectorId) return false
        if (url != other.url) return false
        if (as2Config != other.as2Config) return false
        if (accessRole != other.accessRole) return false
        if (loggingRole != other.loggingRole) return false
        if (tags != other.tags) return false
        if (sftpConfig != other.sftpConfig) return false
        if (securityPolicyName != other.securityPolicyName) return false
        // egressConfig uses the sealed subtype's equality: two VpcLattice values match when their
        // wrapped configs are equal, and SdkUnknown, a single object, matches only itself.
        if (egressConfig != other.egressConfig) return false
        if (ipAddressType != other.ipAddressType) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Copies this instance into a Builder, runs block and builds; fields the block leaves alone
     * keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedConnector = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var connectorId: kotlin.String? = null
        public var url: kotlin.String? = null
        public var as2Config: As2ConnectorConfig? = null
        public var accessRole: kotlin.String? = null
        public var loggingRole: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var sftpConfig: SftpConnectorConfig? = null
        public var securityPolicyName: kotlin.String? = null
        public var egressConfig: DescribedConnectorEgressConfig? = null
        public var ipAddressType: IpAddressType? = null
        public var status: ConnectorStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedConnector) : this() {
            this.arn = x.arn
            this.connectorId = x.connectorId
            this.url = x.url
            this.as2Config = x.as2Config
            this.accessRole = x.accessRole
            this.loggingRole = x.loggingRole
            this.tags = x.tags
            this.sftpConfig = x.sftpConfig
            this.securityPolicyName = x.securityPolicyName
            this.egressConfig = x.egressConfig
            this.ipAddressType = x.ipAddressType
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DescribedConnector = DescribedConnector(this)

        // Returns the builder unchanged because no connector property is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
