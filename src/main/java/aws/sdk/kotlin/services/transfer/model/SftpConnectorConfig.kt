/*
 * Holds optional connector settings (a user secret id, a list of trusted host keys and a
 * connection limit) in an immutable value built through its Builder. No field is checked or
 * defaulted here, so each one stays null unless it is set. equals, hashCode and toString use all
 * three fields, and copy carries them into a new Builder.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * SFTP settings of a connector.
 */
public class SftpConnectorConfig private constructor(builder: Builder) {
    public val userSecretId: kotlin.String? = builder.userSecretId
    /**
     * Compared as a List, element by element and in order, so the same keys in a different order
     * make two configs unequal.
     */
    public val trustedHostKeys: List<kotlin.String>? = builder.trustedHostKeys
    /**
     * Null when unset; no range is checked here.
     */
    public val maxConcurrentConnections: kotlin.Int? = builder.maxConcurrentConnections

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SftpConnectorConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SftpConnectorConfig(")
        append("userSecretId=$userSecretId,")
        append("trustedHostKeys=$trustedHostKeys,")
        append("maxConcurrentConnections=$maxConcurrentConnections")
        append(")")
    }

    /**
     * Null adds 0. For example, hashes 3, 0, 4 give 93, then 2883+4 = 2887.
     */
    override fun hashCode(): kotlin.Int {
        var result = userSecretId?.hashCode() ?: 0
        result = 31 * result + (trustedHostKeys?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentConnections?.hashCode() ?: 0)
        return result
    }

    /**
     * The first field that differs returns false, and all three must match for true.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SftpConnectorConfig

        if (userSecretId != other.userSecretId) return false
        if (trustedHostKeys != other.trustedHostKeys) return false
        if (maxConcurrentConnections != other.maxConcurrentConnections) return false

        return true
    }

    /**
     * The copy holds the same trustedHostKeys List reference as this instance unless the block
     * assigns a new list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SftpConnectorConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var userSecretId: kotlin.String? = null
        public var trustedHostKeys: List<kotlin.String>? = null
        public var maxConcurrentConnections: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SftpConnectorConfig) : this() {
            this.userSecretId = x.userSecretId
            this.trustedHostKeys = x.trustedHostKeys
            this.maxConcurrentConnections = x.maxConcurrentConnections
        }

        @PublishedApi
        internal fun build(): SftpConnectorConfig = SftpConnectorConfig(this)

        // Returns the Builder unchanged, so it fills no default for any of the three fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
