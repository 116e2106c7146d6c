/*
 * Immutable holder of two optional lists of ExecutionStepResult, one for the ordinary steps and
 * one for the on-exception steps, made only through a Builder via invoke or copy. Neither list is
 * checked. Null means the list was not set, and equals and hashCode keep that apart from an empty
 * list.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The results of an execution's steps and of its on-exception steps.
 */
public class ExecutionResults private constructor(builder: Builder) {
    public val onExceptionSteps: List<ExecutionStepResult>? = builder.onExceptionSteps
    public val steps: List<ExecutionStepResult>? = builder.steps

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExecutionResults = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExecutionResults(")
        append("onExceptionSteps=$onExceptionSteps,")
        append("steps=$steps")
        append(")")
    }

    /**
     * Computes 31*h(onExceptionSteps)+h(steps), using 0 for null. List hashes depend on each
     * ExecutionStepResult's hashCode, so results with equal steps hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = onExceptionSteps?.hashCode() ?: 0
        result = 31 * result + (steps?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionResults

        // Lists compare element by element in order, using ExecutionStepResult.equals.
        if (onExceptionSteps != other.onExceptionSteps) return false
        if (steps != other.steps) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExecutionResults = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var onExceptionSteps: List<ExecutionStepResult>? = null
        public var steps: List<ExecutionStepResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionResults) : this() {
            this.onExceptionSteps = x.onExceptionSteps
            this.steps = x.steps
        }

        @PublishedApi
        internal fun build(): ExecutionResults = ExecutionResults(this)

        // There are no required fields, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
