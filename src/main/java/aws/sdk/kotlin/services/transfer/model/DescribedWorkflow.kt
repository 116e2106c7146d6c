/*
 * Holds an immutable description of a workflow: a required arn, an optional description and id,
 * tags, and two ordered lists of steps, one main and one for exceptions. Objects are made only
 * through the nested Builder, using the companion invoke or copy, and build runs the arn check.
 * equals, hashCode and toString walk all six properties in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A workflow with its steps.
 */
public class DescribedWorkflow private constructor(builder: Builder) {
    /**
     * If the builder's arn is null, construction fails with IllegalArgumentException and this
     * message.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val description: kotlin.String? = builder.description
    /**
     * Kept separate from steps. Both lists take part in equality and hashing by element order, so
     * reordering steps gives an unequal workflow.
     */
    public val onExceptionSteps: List<WorkflowStep>? = builder.onExceptionSteps
    public val steps: List<WorkflowStep>? = builder.steps
    public val tags: List<Tag>? = builder.tags
    public val workflowId: kotlin.String? = builder.workflowId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedWorkflow = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedWorkflow(")
        append("arn=$arn,")
        append("description=$description,")
        append("onExceptionSteps=$onExceptionSteps,")
        append("steps=$steps,")
        append("tags=$tags,")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from arn's hash and folds each later property with result = 31 * result + hash,
        // using 0 for null. With arn hashing to 1 and the rest null, the result is 31^5 =
        // 28629151.
        var result = arn.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (onExceptionSteps?.hashCode() ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedWorkflow

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (onExceptionSteps != other.onExceptionSteps) return false
        if (steps != other.steps) return false
        if (tags != other.tags) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    /**
     * The copy shares this workflow's step and tag lists unless the block assigns new ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedWorkflow = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var description: kotlin.String? = null
        public var onExceptionSteps: List<WorkflowStep>? = null
        public var steps: List<WorkflowStep>? = null
        public var tags: List<Tag>? = null
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedWorkflow) : this() {
            this.arn = x.arn
            this.description = x.description
            this.onExceptionSteps = x.onExceptionSteps
            this.steps = x.steps
            this.tags = x.tags
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): DescribedWorkflow = DescribedWorkflow(this)

        // Fills a null arn with an empty string and returns this builder, so build gets past the
        // required-field check.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }
    }
}
