/*
 * Returns one workflow execution together with its workflow id, where the id is required and the
 * execution is optional. The constructor enforces that rule, so build throws
 * IllegalArgumentException when workflowId is still null. The internal correctErrors step can be
 * run on a Builder before build to replace a missing workflowId with an empty string, which lets
 * an incomplete response still be built.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One execution of a workflow.
 */
public class DescribeExecutionResponse private constructor(builder: Builder) {
    public val execution: DescribedExecution? = builder.execution
    /**
     * requireNotNull turns a null builder value into an exception with this message, so the field
     * itself never holds null.
     */
    public val workflowId: kotlin.String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeExecutionResponse(")
        append("execution=$execution,")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = execution?.hashCode() ?: 0
        // workflowId is never null here, so it is hashed without a null fallback.
        result = 31 * result + (workflowId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeExecutionResponse

        if (execution != other.execution) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var execution: DescribedExecution? = null
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeExecutionResponse) : this() {
            this.execution = x.execution
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): DescribeExecutionResponse = DescribeExecutionResponse(this)

        internal fun correctErrors(): Builder {
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
