/*
 * Carries the workflow identifier for a describe-workflow call as an immutable value that can only
 * be created through its nested Builder. The companion invoke fills a new Builder through the
 * caller's block and calls build, and copy does the same starting from a Builder seeded with this
 * request's value. Equality, hash code and the text form depend only on workflowId.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeWorkflowRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the workflow.
     */
    public val workflowId: String? = builder.workflowId

    public companion object {
        @Suppress("DEPRECATION")
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeWorkflowRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorkflowRequest(")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null workflowId hashes to 0, so all requests without an identifier share one hash.
        var result = workflowId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class before the cast below.
        if (other == null || this::class != other::class) return false

        other as DescribeWorkflowRequest

        if (workflowId != other.workflowId) return false

        return true
    }

    /**
     * Leaves the original request untouched; only the new builder sees the block's changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeWorkflowRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique identifier for the workflow.
         */
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()
        // Copies workflowId over so that copy keeps it unless the block overwrites it.
        @PublishedApi
        internal constructor(x: DescribeWorkflowRequest) : this() {
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): DescribeWorkflowRequest = DescribeWorkflowRequest(this)

        // Returns the builder unchanged, because workflowId may stay null.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
