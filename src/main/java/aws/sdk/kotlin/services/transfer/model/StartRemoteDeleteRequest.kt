package aws.sdk.kotlin.services.transfer.model

/**
 * Both fields are optional and unchecked, so an empty builder still builds.
 */
public class StartRemoteDeleteRequest private constructor(builder: Builder) {
    /**
     * Returns the unique identifier for the connector.
     */
    public val connectorId: kotlin.String? = builder.connectorId

    /**
     * Returns the absolute path of the object you want to delete in your remote file server.
     */
    public val deletePath: kotlin.String? = builder.deletePath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartRemoteDeleteRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartRemoteDeleteRequest(")
        append("connectorId=$connectorId,")
        append("deletePath=$deletePath")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a request with both fields null hashes to 0. Two such
        // requests are equal.
        var result = connectorId?.hashCode() ?: 0
        result = 31 * result + (deletePath?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartRemoteDeleteRequest

        if (connectorId != other.connectorId) return false
        if (deletePath != other.deletePath) return false

        return true
    }

    /**
     * Starts from a builder holding both current fields, so fields the block leaves alone keep
     * their values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartRemoteDeleteRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Returns the unique identifier for the connector.
         */
        public var connectorId: kotlin.String? = null

        /**
         * Returns the absolute path of the object you want to delete in your remote file server.
         */
        public var deletePath: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: StartRemoteDeleteRequest) : this() {
            this.connectorId = x.connectorId
            this.deletePath = x.deletePath
        }

        @PublishedApi
        internal fun build(): StartRemoteDeleteRequest = StartRemoteDeleteRequest(this)

        // Nothing is required here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
