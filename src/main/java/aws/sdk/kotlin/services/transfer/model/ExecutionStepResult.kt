/*
 * Immutable record of one step, holding an optional ExecutionError, an optional outputs string and
 * an optional WorkflowStepType, made only through a Builder via invoke or copy. No field is
 * checked, so any mix of null fields is accepted. equals and hashCode compare all three fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of one step of an execution.
 */
public class ExecutionStepResult private constructor(builder: Builder) {
    public val error: ExecutionError? = builder.error
    /**
     * A plain string, kept as given; no parsing is done on it here.
     */
    public val outputs: kotlin.String? = builder.outputs
    public val stepType: WorkflowStepType? = builder.stepType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExecutionStepResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExecutionStepResult(")
        append("error=$error,")
        append("outputs=$outputs,")
        append("stepType=$stepType")
        append(")")
    }

    /**
     * Folds error, outputs and stepType in that order as 31*result+h, using 0 for null. The error
     * part comes from ExecutionError.hashCode.
     */
    override fun hashCode(): kotlin.Int {
        var result = error?.hashCode() ?: 0
        result = 31 * result + (outputs?.hashCode() ?: 0)
        result = 31 * result + (stepType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionStepResult

        if (error != other.error) return false
        if (outputs != other.outputs) return false
        if (stepType != other.stepType) return false

        return true
    }

    /**
     * Starts from a Builder holding this object's three values. For example, copy { error = null }
     * keeps outputs and stepType and drops only the error.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExecutionStepResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var error: ExecutionError? = null
        public var outputs: kotlin.String? = null
        public var stepType: WorkflowStepType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionStepResult) : this() {
            this.error = x.error
            this.outputs = x.outputs
            this.stepType = x.stepType
        }

        @PublishedApi
        internal fun build(): ExecutionStepResult = ExecutionStepResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
