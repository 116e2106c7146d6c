/*
 * Holds the result for one file of a connector transfer as four optional values, and builds only
 * through the nested Builder. The companion invoke makes a fresh Builder, runs the caller's block
 * on it and calls build. copy seeds a Builder from an existing instance, so the block changes only
 * the fields it sets. toString, hashCode and equals each walk the four fields in the same declared
 * order, so two instances are equal exactly when all four pairs match.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One file of a connector's transfer and its status.
 */
public class ConnectorFileTransferResult private constructor(builder: Builder) {
    public val filePath: kotlin.String? = builder.filePath
    public val statusCode: TransferTableStatus? = builder.statusCode
    public val failureCode: kotlin.String? = builder.failureCode
    public val failureMessage: kotlin.String? = builder.failureMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectorFileTransferResult = Builder().apply(block).build()
    }

    /**
     * A null field prints as the text null, so an empty result shows all four fields as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ConnectorFileTransferResult(")
        append("filePath=$filePath,")
        append("statusCode=$statusCode,")
        append("failureCode=$failureCode,")
        append("failureMessage=$failureMessage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so an instance with every field null hashes to 0. Each later
        // field is added as 31 times the running value plus its own hash.
        var result = filePath?.hashCode() ?: 0
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (failureCode?.hashCode() ?: 0)
        result = 31 * result + (failureMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can match. Any other type, or null, returns false
        // before the cast below.
        if (other == null || this::class != other::class) return false

        other as ConnectorFileTransferResult

        if (filePath != other.filePath) return false
        if (statusCode != other.statusCode) return false
        if (failureCode != other.failureCode) return false
        if (failureMessage != other.failureMessage) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance equal to the current one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConnectorFileTransferResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filePath: kotlin.String? = null
        public var statusCode: TransferTableStatus? = null
        public var failureCode: kotlin.String? = null
        public var failureMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectorFileTransferResult) : this() {
            this.filePath = x.filePath
            this.statusCode = x.statusCode
            this.failureCode = x.failureCode
            this.failureMessage = x.failureMessage
        }

        @PublishedApi
        internal fun build(): ConnectorFileTransferResult = ConnectorFileTransferResult(this)

        // Returns the builder unchanged, because none of these fields is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
