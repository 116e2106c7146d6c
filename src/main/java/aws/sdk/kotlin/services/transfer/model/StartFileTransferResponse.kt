/*
 * Holds the single identifier returned when a file transfer starts. Instances come only through
 * the nested Builder, and the constructor's requireNotNull means every built instance has a
 * non-null transferId.
 */
package aws.sdk.kotlin.services.transfer.model

public class StartFileTransferResponse private constructor(builder: Builder) {
    /**
     * Returns the unique identifier for the file transfer.
     */
    public val transferId: kotlin.String = requireNotNull(builder.transferId) { "A non-null value must be provided for transferId" }

    public companion object {
        /**
         * Creates a fresh Builder, runs the block on it, then builds, so leaving transferId unset
         * in the block makes build throw IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartFileTransferResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartFileTransferResponse(")
        append("transferId=$transferId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = transferId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartFileTransferResponse

        if (transferId != other.transferId) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's transferId, so an empty block yields an equal copy and
     * the block only overrides what it sets.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartFileTransferResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Returns the unique identifier for the file transfer.
         */
        public var transferId: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: StartFileTransferResponse) : this() {
            this.transferId = x.transferId
        }

        @PublishedApi
        internal fun build(): StartFileTransferResponse = StartFileTransferResponse(this)

        // Substitutes an empty string for a missing transferId so that a later build passes the
        // non-null check instead of throwing.
        internal fun correctErrors(): Builder {
            if (transferId == null) {
                transferId = ""
            }
            return this
        }
    }
}
