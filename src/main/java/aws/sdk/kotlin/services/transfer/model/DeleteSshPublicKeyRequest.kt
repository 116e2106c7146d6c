/*
 * Bundles serverId, sshPublicKeyId and userName, the three identifiers of an SSH key removal, into
 * an immutable request. The caller fills a Builder inside the block passed to invoke or copy, and
 * build hands it to the private constructor, which reads each field once. None of the three is
 * checked for null, and equals, hashCode and toString all walk them in the same order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the SSH public key to remove from a user.
 */
public class DeleteSshPublicKeyRequest private constructor(builder: Builder) {
    public val serverId: kotlin.String? = builder.serverId
    public val sshPublicKeyId: kotlin.String? = builder.sshPublicKeyId
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSshPublicKeyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteSshPublicKeyRequest(")
        append("serverId=$serverId,")
        append("sshPublicKeyId=$sshPublicKeyId,")
        append("userName=$userName")
        append(")")
    }

    /**
     * Folds the three fields left to right with factor 31, with nulls counting as 0. With all
     * three null the result is 0, and a lone non-null userName leaves exactly its own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = serverId?.hashCode() ?: 0
        result = 31 * result + (sshPublicKeyId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSshPublicKeyRequest

        if (serverId != other.serverId) return false
        if (sshPublicKeyId != other.sshPublicKeyId) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSshPublicKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverId: kotlin.String? = null
        public var sshPublicKeyId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all three fields so that copy starts from the current values.
        @PublishedApi
        internal constructor(x: DeleteSshPublicKeyRequest) : this() {
            this.serverId = x.serverId
            this.sshPublicKeyId = x.sshPublicKeyId
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DeleteSshPublicKeyRequest = DeleteSshPublicKeyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
