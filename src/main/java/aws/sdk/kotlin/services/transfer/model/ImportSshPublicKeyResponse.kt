/*
 * Returns the three ids that identify an imported SSH key: server, key and user, all required. The
 * private constructor rejects any null Builder field through requireNotNull. So building from the
 * companion invoke without setting all three throws IllegalArgumentException. correctErrors can
 * run first to replace the nulls with empty strings. equals, hashCode and toString cover the three
 * fields in the same order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The id of the imported key, with its user and server.
 */
public class ImportSshPublicKeyResponse private constructor(builder: Builder) {
    /**
     * Evaluated from top to bottom, so the exception names the first unset field in the order
     * serverId, sshPublicKeyId, userName.
     */
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }
    public val sshPublicKeyId: kotlin.String = requireNotNull(builder.sshPublicKeyId) { "A non-null value must be provided for sshPublicKeyId" }
    public val userName: kotlin.String = requireNotNull(builder.userName) { "A non-null value must be provided for userName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportSshPublicKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImportSshPublicKeyResponse(")
        append("serverId=$serverId,")
        append("sshPublicKeyId=$sshPublicKeyId,")
        append("userName=$userName")
        append(")")
    }

    /**
     * With "a", "b" and "c" (97, 98, 99), the result is (31 * 97 + 98) * 31 + 99 = 3105 * 31 + 99
     * = 96354.
     */
    override fun hashCode(): kotlin.Int {
        var result = serverId.hashCode()
        result = 31 * result + (sshPublicKeyId.hashCode())
        result = 31 * result + (userName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportSshPublicKeyResponse

        if (serverId != other.serverId) return false
        if (sshPublicKeyId != other.sshPublicKeyId) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ImportSshPublicKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverId: kotlin.String? = null
        public var sshPublicKeyId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies three non-null values, so a Builder made by copy starts with every required field
        // set. Its build() succeeds unless the block sets one back to null.
        @PublishedApi
        internal constructor(x: ImportSshPublicKeyResponse) : this() {
            this.serverId = x.serverId
            this.sshPublicKeyId = x.sshPublicKeyId
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): ImportSshPublicKeyResponse = ImportSshPublicKeyResponse(this)

        // Each check runs on its own, so only the null fields change and fields already set keep
        // their values.
        internal fun correctErrors(): Builder {
            if (serverId == null) serverId = ""
            if (sshPublicKeyId == null) sshPublicKeyId = ""
            if (userName == null) userName = ""
            return this
        }
    }
}
