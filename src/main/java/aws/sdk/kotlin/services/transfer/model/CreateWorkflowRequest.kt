/*
 * Carries the request to create a workflow: a description, the main step list, a separate list of
 * steps for the exception path, and tags. None of these fields is required, so any of them may be
 * null after build(). Instances are immutable, and changes go through copy, which seeds a Builder
 * from this object.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a new workflow with its steps.
 */
public class CreateWorkflowRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val onExceptionSteps: List<WorkflowStep>? = builder.onExceptionSteps
    public val steps: List<WorkflowStep>? = builder.steps
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWorkflowRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateWorkflowRequest(")
        append("description=$description,")
        append("onExceptionSteps=$onExceptionSteps,")
        append("steps=$steps,")
        append("tags=$tags")
        append(")")
    }

    /**
     * A null steps list adds 0, but an empty one adds 1, which is the hash of an empty List.
     * Likewise, equals treats a null list and an empty list as different.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (onExceptionSteps?.hashCode() ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateWorkflowRequest

        if (description != other.description) return false
        if (onExceptionSteps != other.onExceptionSteps) return false
        // steps and onExceptionSteps compare in element order, so the same steps in a different
        // order make two requests unequal.
        if (steps != other.steps) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWorkflowRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var onExceptionSteps: List<WorkflowStep>? = null
        public var steps: List<WorkflowStep>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWorkflowRequest) : this() {
            this.description = x.description
            this.onExceptionSteps = x.onExceptionSteps
            this.steps = x.steps
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateWorkflowRequest = CreateWorkflowRequest(this)

        // Returns the Builder untouched, because no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
