/*
 * Names a workflow execution to describe by execution id and workflow id, both optional at build
 * time. The Builder is the only way to create it: invoke applies a block to an empty Builder, copy
 * applies one to a Builder seeded from this instance, and build hands the Builder to the private
 * constructor. Equality compares both ids, and the hash combines them in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names one execution of a workflow.
 */
public class DescribeExecutionRequest private constructor(builder: Builder) {
    public val executionId: kotlin.String? = builder.executionId
    public val workflowId: kotlin.String? = builder.workflowId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeExecutionRequest(")
        append("executionId=$executionId,")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = executionId?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next hash, with null counting as 0. For ids
        // hashing to 1 and 2 the result is 31*1+2 = 33, and large values wrap around in Int
        // arithmetic.
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeExecutionRequest

        if (executionId != other.executionId) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionId: kotlin.String? = null
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeExecutionRequest) : this() {
            this.executionId = x.executionId
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): DescribeExecutionRequest = DescribeExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
