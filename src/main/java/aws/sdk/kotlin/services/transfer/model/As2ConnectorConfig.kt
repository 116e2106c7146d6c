/*
 * Immutable bundle of AS2 connector settings, every one optional, including a nested async MDN
 * config. Instances come only from Builder.build, reached through invoke or copy. copy seeds the
 * builder from the current values, so only the fields the block assigns change. equals, hashCode
 * and toString each cover all eleven fields in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * AS2 settings of a connector.
 */
public class As2ConnectorConfig private constructor(builder: Builder) {
    public val localProfileId: kotlin.String? = builder.localProfileId
    public val partnerProfileId: kotlin.String? = builder.partnerProfileId
    public val messageSubject: kotlin.String? = builder.messageSubject
    /**
     * Enum-typed fields compare the known objects by identity and SdkUnknown by value, since it is
     * a data class. Two configs whose compression is SdkUnknown("X") are therefore equal.
     */
    public val compression: CompressionEnum? = builder.compression
    public val encryptionAlgorithm: EncryptionAlg? = builder.encryptionAlgorithm
    public val signingAlgorithm: SigningAlg? = builder.signingAlgorithm
    public val mdnSigningAlgorithm: MdnSigningAlg? = builder.mdnSigningAlgorithm
    public val mdnResponse: MdnResponse? = builder.mdnResponse
    public val basicAuthSecretId: kotlin.String? = builder.basicAuthSecretId
    public val preserveContentType: PreserveContentType? = builder.preserveContentType
    /**
     * The nested config compares and hashes through As2AsyncMdnConnectorConfig's own equals and
     * hashCode, so structurally equal nested values keep the outer configs equal.
     */
    public val asyncMdnConfig: As2AsyncMdnConnectorConfig? = builder.asyncMdnConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): As2ConnectorConfig = Builder().apply(block).build()
    }

    /**
     * Prints each field as name=value in declaration order. Null fields show as null, and enum
     * fields print through their toString, e.g. compression=Zlib rather than the wire value ZLIB.
     */
    override fun toString(): kotlin.String = buildString {
        append("As2ConnectorConfig(")
        append("localProfileId=$localProfileId,")
        append("partnerProfileId=$partnerProfileId,")
        append("messageSubject=$messageSubject,")
        append("compression=$compression,")
        append("encryptionAlgorithm=$encryptionAlgorithm,")
        append("signingAlgorithm=$signingAlgorithm,")
        append("mdnSigningAlgorithm=$mdnSigningAlgorithm,")
        append("mdnResponse=$mdnResponse,")
        append("basicAuthSecretId=$basicAuthSecretId,")
        append("preserveContentType=$preserveContentType,")
        append("asyncMdnConfig=$asyncMdnConfig")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked case: with only localProfileId set, its hash h is multiplied by 31 ten times
        // while the ten null fields each add 0. The result is h * 31^10, with Int overflow
        // wrapping silently.
        var result = localProfileId?.hashCode() ?: 0
        result = 31 * result + (partnerProfileId?.hashCode() ?: 0)
        result = 31 * result + (messageSubject?.hashCode() ?: 0)
        result = 31 * result + (compression?.hashCode() ?: 0)
        result = 31 * result + (encryptionAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (signingAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (mdnSigningAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (mdnResponse?.hashCode() ?: 0)
        result = 31 * result + (basicAuthSecretId?.hashCode() ?: 0)
        result = 31 * result + (preserveContentType?.hashCode() ?: 0)
        result = 31 * result + (asyncMdnConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an is-check, so the cast that follows cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as As2ConnectorConfig

        // The first field that differs, in declaration order, ends the comparison with false.
        if (localProfileId != other.localProfileId) return false
        if (partnerProfileId != other.partnerProfileId) return false
        if (messageSubject != other.messageSubject) return false
        if (compression != other.compression) return false
        if (encryptionAlgorithm != other.encryptionAlgorithm) return false
        if (signingAlgorithm != other.signingAlgorithm) return false
        if (mdnSigningAlgorithm != other.mdnSigningAlgorithm) return false
        if (mdnResponse != other.mdnResponse) return false
        if (basicAuthSecretId != other.basicAuthSecretId) return false
        if (preserveContentType != other.preserveContentType) return false
        if (asyncMdnConfig != other.asyncMdnConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): As2ConnectorConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var localProfileId: kotlin.String? = null
        public var partnerProfileId: kotlin.String? = null
        public var messageSubject: kotlin.String? = null
        public var compression: CompressionEnum? = null
        public var encryptionAlgorithm: EncryptionAlg? = null
        public var signingAlgorithm: SigningAlg? = null
        public var mdnSigningAlgorithm: MdnSigningAlg? = null
        public var mdnResponse: MdnResponse? = null
        public var basicAuthSecretId: kotlin.String? = null
        public var preserveContentType: PreserveContentType? = null
        public var asyncMdnConfig: As2AsyncMdnConnectorConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: As2ConnectorConfig) : this() {
            // Fields are assigned by reference, so a copied config shares its nested objects, such
            // as asyncMdnConfig, with the original.
            this.localProfileId = x.localProfileId
            this.partnerProfileId = x.partnerProfileId
            this.messageSubject = x.messageSubject
            this.compression = x.compression
            this.encryptionAlgorithm = x.encryptionAlgorithm
            this.signingAlgorithm = x.signingAlgorithm
            this.mdnSigningAlgorithm = x.mdnSigningAlgorithm
            this.mdnResponse = x.mdnResponse
            this.basicAuthSecretId = x.basicAuthSecretId
            this.preserveContentType = x.preserveContentType
            this.asyncMdnConfig = x.asyncMdnConfig
        }

        @PublishedApi
        internal fun build(): As2ConnectorConfig = As2ConnectorConfig(this)

        // Returns the builder unchanged, applying no defaults or corrections.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
