/*
 * Carries the input of a file transfer as five optional fields: a connector id, a list of paths to
 * send, a list of paths to retrieve, and a local and a remote directory path. Nothing here
 * requires any field or checks how they combine, so build() always succeeds. copy pre-fills a
 * Builder from an existing request, and equals, hashCode and toString cover all five fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of StartFileTransfer.
 */
public class StartFileTransferRequest private constructor(builder: Builder) {
    public val connectorId: kotlin.String? = builder.connectorId
    /**
     * Compared element by element and in order. A null list and an empty list are not equal.
     */
    public val sendFilePaths: List<kotlin.String>? = builder.sendFilePaths
    /**
     * Compared like sendFilePaths. The request stores whatever List reference the Builder held.
     */
    public val retrieveFilePaths: List<kotlin.String>? = builder.retrieveFilePaths
    public val localDirectoryPath: kotlin.String? = builder.localDirectoryPath
    public val remoteDirectoryPath: kotlin.String? = builder.remoteDirectoryPath

    public companion object {
        /**
         * Creates a fresh Builder, applies the block and builds; unset fields stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartFileTransferRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartFileTransferRequest(")
        append("connectorId=$connectorId,")
        append("sendFilePaths=$sendFilePaths,")
        append("retrieveFilePaths=$retrieveFilePaths,")
        append("localDirectoryPath=$localDirectoryPath,")
        append("remoteDirectoryPath=$remoteDirectoryPath")
        append(")")
    }

    /**
     * Null counts as 0 at each step. For example, a connectorId hashing to 1 with the other fields
     * null gives 31, 961, 29791, then 923521.
     */
    override fun hashCode(): kotlin.Int {
        var result = connectorId?.hashCode() ?: 0
        result = 31 * result + (sendFilePaths?.hashCode() ?: 0)
        result = 31 * result + (retrieveFilePaths?.hashCode() ?: 0)
        result = 31 * result + (localDirectoryPath?.hashCode() ?: 0)
        result = 31 * result + (remoteDirectoryPath?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the fields in declaration order and stops at the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartFileTransferRequest

        if (connectorId != other.connectorId) return false
        if (sendFilePaths != other.sendFilePaths) return false
        if (retrieveFilePaths != other.retrieveFilePaths) return false
        if (localDirectoryPath != other.localDirectoryPath) return false
        if (remoteDirectoryPath != other.remoteDirectoryPath) return false

        return true
    }

    /**
     * List fields are passed on by reference, so the copy shares those List objects unless the
     * block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartFileTransferRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectorId: kotlin.String? = null
        public var sendFilePaths: List<kotlin.String>? = null
        public var retrieveFilePaths: List<kotlin.String>? = null
        public var localDirectoryPath: kotlin.String? = null
        public var remoteDirectoryPath: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartFileTransferRequest) : this() {
            this.connectorId = x.connectorId
            this.sendFilePaths = x.sendFilePaths
            this.retrieveFilePaths = x.retrieveFilePaths
            this.localDirectoryPath = x.localDirectoryPath
            this.remoteDirectoryPath = x.remoteDirectoryPath
        }

        @PublishedApi
        internal fun build(): StartFileTransferRequest = StartFileTransferRequest(this)

        // Returns the Builder as it is, leaving every null field null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
