/*
 * Wraps the optional workflow description returned by a describe-workflow call in an immutable
 * value that is created only through its nested Builder. The companion invoke and copy both apply
 * a block to a Builder and call build, which reads the builder's workflow into the new instance.
 * The workflow function lets a caller build the nested DescribedWorkflow inline instead of
 * assigning a finished one. Equality, hash code and the text form depend only on workflow.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeWorkflowResponse private constructor(builder: Builder) {
    /**
     * The structure that contains the details of the workflow.
     */
    public val workflow: DescribedWorkflow? = builder.workflow

    public companion object {
        @Suppress("DEPRECATION")
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeWorkflowResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorkflowResponse(")
        append("workflow=$workflow")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses 0 for a missing workflow, so empty responses all hash alike.
        var result = workflow?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of this exact class can match, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeWorkflowResponse

        if (workflow != other.workflow) return false

        return true
    }

    /**
     * The default empty block gives an equal but separate response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeWorkflowResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The structure that contains the details of the workflow.
         */
        public var workflow: DescribedWorkflow? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeWorkflowResponse) : this() {
            // Carries the current workflow into the builder that copy then changes.
            this.workflow = x.workflow
        }

        @PublishedApi
        internal fun build(): DescribeWorkflowResponse = DescribeWorkflowResponse(this)

        public inline fun workflow(block: DescribedWorkflow.Builder.() -> kotlin.Unit) {
            // Overwrites any earlier workflow with a new one built from the block, through the
            // companion reference published in the companion file.
            this.workflow = awsSdkKotlinServicesTransferModelDescribedWorkflowDslBuilderRef.invoke(block)
        }

        // Performs no change and returns this builder, since workflow may remain null.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
