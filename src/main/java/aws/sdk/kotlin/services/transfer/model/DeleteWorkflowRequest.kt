/*
 * Carries the workflowId to delete as an immutable request. The id travels from a Builder,
 * configured by the block passed to invoke or copy, through build into a read-only property. It
 * may remain null, since nothing requires it.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the workflow to delete.
 */
public class DeleteWorkflowRequest private constructor(builder: Builder) {
    public val workflowId: kotlin.String? = builder.workflowId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteWorkflowRequest = Builder().apply(block).build()
    }

    /**
     * Prints the id as is, so a missing id shows up as DeleteWorkflowRequest(workflowId=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("DeleteWorkflowRequest(")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = workflowId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorkflowRequest

        if (workflowId != other.workflowId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteWorkflowRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies the id into the Builder, so copy with an empty block returns an equal request.
        @PublishedApi
        internal constructor(x: DeleteWorkflowRequest) : this() {
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): DeleteWorkflowRequest = DeleteWorkflowRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
