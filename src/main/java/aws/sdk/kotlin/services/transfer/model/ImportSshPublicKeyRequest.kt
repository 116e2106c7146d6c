/*
 * Bundles a server id, an SSH public key body and a user name for one key import, as a value that
 * cannot be changed once built. All three fields are nullable, so build() never throws on a
 * missing field. The companion invoke starts from an all-null Builder, while copy starts from this
 * object's values. In both cases the private constructor reads the Builder fields once. toString
 * prints sshPublicKeyBody in full, next to the two ids.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An SSH public key to add to a user.
 */
public class ImportSshPublicKeyRequest private constructor(builder: Builder) {
    public val serverId: kotlin.String? = builder.serverId
    public val sshPublicKeyBody: kotlin.String? = builder.sshPublicKeyBody
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportSshPublicKeyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImportSshPublicKeyRequest(")
        append("serverId=$serverId,")
        append("sshPublicKeyBody=$sshPublicKeyBody,")
        append("userName=$userName")
        append(")")
    }

    /**
     * Fields are combined by position. With serverId "a" (97), no body and userName "b" (98), the
     * result is 31 * (31 * 97) + 98 = 93315. Swapping the two names gives 31 * (31 * 98) + 97 =
     * 94275.
     */
    override fun hashCode(): kotlin.Int {
        var result = serverId?.hashCode() ?: 0
        result = 31 * result + (sshPublicKeyBody?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportSshPublicKeyRequest

        // Compares in declaration order and stops at the first difference; a null field equals
        // only another null.
        if (serverId != other.serverId) return false
        if (sshPublicKeyBody != other.sshPublicKeyBody) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * For example, copy { userName = "x" } keeps serverId and sshPublicKeyBody from this object
     * and replaces only userName.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ImportSshPublicKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverId: kotlin.String? = null
        public var sshPublicKeyBody: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportSshPublicKeyRequest) : this() {
            this.serverId = x.serverId
            this.sshPublicKeyBody = x.sshPublicKeyBody
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): ImportSshPublicKeyRequest = ImportSshPublicKeyRequest(this)

        // Nothing to fill in: every field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
