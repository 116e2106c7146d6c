package aws.sdk.kotlin.services.transfer.model

/**
 * All three fields are optional and unchecked, so any subset may be null after build().
 */
public class StartRemoteMoveRequest private constructor(builder: Builder) {
    /**
     * Returns the unique identifier for the connector.
     */
    public val connectorId: kotlin.String? = builder.connectorId

    /**
     * Provides the location of the existing object in your remote file server.
     */
    public val sourcePath: kotlin.String? = builder.sourcePath

    /**
     * Provides the location where you want the file to be moved to.
     */
    public val targetPath: kotlin.String? = builder.targetPath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartRemoteMoveRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartRemoteMoveRequest(")
        append("connectorId=$connectorId,")
        append("sourcePath=$sourcePath,")
        append("targetPath=$targetPath")
        append(")")
    }

    /**
     * Field order matters: the hash is (connectorId*31 + sourcePath)*31 + targetPath, with null as
     * 0 and Int overflow wrapping. With only targetPath set, the hash equals
     * targetPath.hashCode(). With only connectorId set, it is connectorId.hashCode()*961.
     */
    override fun hashCode(): Int {
        var result = connectorId?.hashCode() ?: 0
        result = 31 * result + (sourcePath?.hashCode() ?: 0)
        result = 31 * result + (targetPath?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartRemoteMoveRequest

        if (connectorId != other.connectorId) return false
        if (sourcePath != other.sourcePath) return false
        if (targetPath != other.targetPath) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartRemoteMoveRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Returns the unique identifier for the connector.
         */
        public var connectorId: kotlin.String? = null

        /**
         * Provides the location of the existing object in your remote file server.
         */
        public var sourcePath: kotlin.String? = null

        /**
         * Provides the location where you want the file to be moved to.
         */
        public var targetPath: kotlin.String? = null

        public constructor()
        // Copies every field. A field missing here would be reset to null by copy().
        @PublishedApi
        internal constructor(x: StartRemoteMoveRequest) : this() {
            this.connectorId = x.connectorId
            this.sourcePath = x.sourcePath
            this.targetPath = x.targetPath
        }

        @PublishedApi
        internal fun build(): StartRemoteMoveRequest = StartRemoteMoveRequest(this)

        // No field is required, so nothing is defaulted and the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
