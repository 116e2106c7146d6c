/*
 * Holds the optional inputs of one ListFileTransferResults call (a connector, a transfer, a page
 * size and a paging token) as an immutable value. Instances come only from the nested Builder:
 * callers fill it inside a lambda passed to the companion invoke or to copy, and build hands it to
 * the private constructor, which reads each field once. Equality, hashing and toString all cover
 * the same four fields in the same order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListFileTransferResults.
 */
public class ListFileTransferResultsRequest private constructor(builder: Builder) {
    public val connectorId: kotlin.String? = builder.connectorId
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val transferId: kotlin.String? = builder.transferId

    public companion object {
        /**
         * Enables the call form ListFileTransferResultsRequest { connectorId = "c" }: a fresh
         * Builder with every field null runs the block, then build freezes it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFileTransferResultsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFileTransferResultsRequest(")
        append("connectorId=$connectorId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("transferId=$transferId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each later field is folded in as 31 * result plus its hash, and a null field counts as
        // 0; with only maxResults = 5 set, this gives 0, then 5, then 155, then 4805.
        var result = connectorId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (transferId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFileTransferResultsRequest

        if (connectorId != other.connectorId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (transferId != other.transferId) return false

        return true
    }

    /**
     * The new Builder starts from this request's four values, so the block only sets what changes;
     * this instance is not altered.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFileTransferResultsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectorId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var transferId: kotlin.String? = null

        // @PublishedApi lets the public inline invoke and copy reach this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFileTransferResultsRequest) : this() {
            this.connectorId = x.connectorId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.transferId = x.transferId
        }

        @PublishedApi
        internal fun build(): ListFileTransferResultsRequest = ListFileTransferResultsRequest(this)

        // No field here is required, so there is nothing to default and the same Builder is
        // returned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
