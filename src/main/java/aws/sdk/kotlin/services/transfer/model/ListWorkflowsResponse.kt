/*
 * Holds one page of workflows and the token for the next page. workflows is required: if it is
 * still null at build, the constructor's requireNotNull throws IllegalArgumentException.
 * correctErrors can set an empty list first so build succeeds. nextToken may stay null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of workflows and the token of the next one.
 */
public class ListWorkflowsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Read after nextToken, and the message names workflows when it is missing.
     */
    public val workflows: List<ListedWorkflow> = requireNotNull(builder.workflows) { "A non-null value must be provided for workflows" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListWorkflowsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListWorkflowsResponse(")
        append("nextToken=$nextToken,")
        append("workflows=$workflows")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // workflows cannot be null here, so its hash, which depends on the elements and their
        // order, is used directly.
        result = 31 * result + (workflows.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListWorkflowsResponse

        if (nextToken != other.nextToken) return false
        if (workflows != other.workflows) return false

        return true
    }

    /**
     * The copy starts with a non-null workflows, so it fails only if the block sets workflows to
     * null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListWorkflowsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var workflows: List<ListedWorkflow>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListWorkflowsResponse) : this() {
            this.nextToken = x.nextToken
            this.workflows = x.workflows
        }

        @PublishedApi
        internal fun build(): ListWorkflowsResponse = ListWorkflowsResponse(this)

        // Sets a null workflows to an empty list. An existing list, even an empty one, is kept.
        internal fun correctErrors(): Builder {
            if (workflows == null) workflows = emptyList()
            return this
        }
    }
}
