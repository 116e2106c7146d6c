/*
 * Holds the workflowId returned when a workflow is created, as an immutable value whose only field
 * must be non-null when build() runs. It is built through its nested Builder, either fresh via
 * invoke or seeded from an existing object via copy.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The id of the workflow just created.
 */
public class CreateWorkflowResponse private constructor(builder: Builder) {
    /**
     * A Builder whose workflowId was never set makes build() throw IllegalArgumentException with
     * this message.
     */
    public val workflowId: kotlin.String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateWorkflowResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateWorkflowResponse(")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * With a single field, the hash is just workflowId's hash, which matches equals, since equals
     * compares only workflowId.
     */
    override fun hashCode(): kotlin.Int {
        var result = workflowId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateWorkflowResponse

        if (workflowId != other.workflowId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateWorkflowResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWorkflowResponse) : this() {
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): CreateWorkflowResponse = CreateWorkflowResponse(this)

        // Fills a null workflowId with an empty string so that the next build() passes, and keeps
        // any existing value.
        internal fun correctErrors(): Builder {
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
