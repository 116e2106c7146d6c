/*
 * Carries one page of a ListFileTransferResults answer: the results and the token for the next
 * page, both of which may be null. The nested Builder is the only way to make one, through the
 * companion invoke or copy. equals, hashCode and toString all use those same two fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListFileTransferResults.
 */
public class ListFileTransferResultsResponse private constructor(builder: Builder) {
    /**
     * The field is nullable and nothing swaps null for an empty list, so readers must treat null
     * and empty as different cases.
     */
    public val fileTransferResults: List<ConnectorFileTransferResult>? = builder.fileTransferResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFileTransferResultsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFileTransferResultsResponse(")
        append("fileTransferResults=$fileTransferResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List hashing and equality follow the elements in order, so the same results in another
        // order give a different hash and are not equal.
        var result = fileTransferResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFileTransferResultsResponse

        if (fileTransferResults != other.fileTransferResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The Builder takes the same list reference, so the copy and this response share one list
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFileTransferResultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fileTransferResults: List<ConnectorFileTransferResult>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFileTransferResultsResponse) : this() {
            this.fileTransferResults = x.fileTransferResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFileTransferResultsResponse = ListFileTransferResultsResponse(this)

        // Both fields are optional, so null values pass through to build unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
