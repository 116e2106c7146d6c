/*
 * Holds a key body, its id and its import time, all three required. The constructor checks them
 * with requireNotNull in the order dateImported, sshPublicKeyBody, sshPublicKeyId, so build()
 * throws IllegalArgumentException naming the first one missing. correctErrors() can fill each null
 * first, with epoch second 0 for the time and empty strings for the others. equals, hashCode and
 * toString use all three fields, and toString includes the full key body.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An SSH public key of a user.
 */
public class SshPublicKey private constructor(builder: Builder) {
    /**
     * Checked first, so if every field is missing, the exception names dateImported.
     */
    public val dateImported: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.dateImported) { "A non-null value must be provided for dateImported" }
    public val sshPublicKeyBody: kotlin.String = requireNotNull(builder.sshPublicKeyBody) { "A non-null value must be provided for sshPublicKeyBody" }
    public val sshPublicKeyId: kotlin.String = requireNotNull(builder.sshPublicKeyId) { "A non-null value must be provided for sshPublicKeyId" }

    public companion object {
        /**
         * Throws from build() unless the block sets all three fields or calls correctErrors()
         * before returning.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SshPublicKey = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SshPublicKey(")
        append("dateImported=$dateImported,")
        append("sshPublicKeyBody=$sshPublicKeyBody,")
        append("sshPublicKeyId=$sshPublicKeyId")
        append(")")
    }

    /**
     * All fields are non-null after construction, so no null case arises. For example, hashes 1,
     * 2, 3 give 33, then 1026.
     */
    override fun hashCode(): kotlin.Int {
        var result = dateImported.hashCode()
        result = 31 * result + (sshPublicKeyBody.hashCode())
        result = 31 * result + (sshPublicKeyId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SshPublicKey

        if (dateImported != other.dateImported) return false
        if (sshPublicKeyBody != other.sshPublicKeyBody) return false
        if (sshPublicKeyId != other.sshPublicKeyId) return false

        return true
    }

    /**
     * The Builder starts with all three fields set, so the copy succeeds unless the block sets one
     * of them to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SshPublicKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dateImported: aws.smithy.kotlin.runtime.time.Instant? = null
        public var sshPublicKeyBody: kotlin.String? = null
        public var sshPublicKeyId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SshPublicKey) : this() {
            this.dateImported = x.dateImported
            this.sshPublicKeyBody = x.sshPublicKeyBody
            this.sshPublicKeyId = x.sshPublicKeyId
        }

        @PublishedApi
        internal fun build(): SshPublicKey = SshPublicKey(this)

        internal fun correctErrors(): Builder {
            // Only nulls are replaced, each independently; a field that is already set keeps its
            // value.
            if (dateImported == null) dateImported = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (sshPublicKeyBody == null) sshPublicKeyBody = ""
            if (sshPublicKeyId == null) sshPublicKeyId = ""
            return this
        }
    }
}
