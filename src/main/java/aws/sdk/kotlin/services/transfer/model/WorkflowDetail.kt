/*
 * Pairs a workflow ID with the execution role that runs it, and both are required. If either
 * builder field is still null, the private constructor throws IllegalArgumentException through
 * requireNotNull. A Builder therefore needs both fields set, or correctErrors applied, before
 * build. Instances come from the companion invoke or from copy, which starts from an existing
 * instance's values.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A workflow and the role that runs it.
 */
public class WorkflowDetail private constructor(builder: Builder) {
    public val executionRole: kotlin.String = requireNotNull(builder.executionRole) { "A non-null value must be provided for executionRole" }
    public val workflowId: kotlin.String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkflowDetail(")
        append("executionRole=$executionRole,")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Neither field can be null here, so the hash combines them directly: executionRole's hash
        // times 31, plus workflowId's hash.
        var result = executionRole.hashCode()
        result = 31 * result + (workflowId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkflowDetail

        if (executionRole != other.executionRole) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkflowDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionRole: kotlin.String? = null
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowDetail) : this() {
            this.executionRole = x.executionRole
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): WorkflowDetail = WorkflowDetail(this)

        internal fun correctErrors(): Builder {
            // Empty strings replace missing values, so build succeeds even when a source left
            // these fields unset.
            if (executionRole == null) executionRole = ""
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
