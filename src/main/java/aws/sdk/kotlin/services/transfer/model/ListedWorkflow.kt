package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Returns properties of the workflow listed.
 */
public class ListedWorkflow private constructor(builder: Builder) {
    /**
     * <p>Specifies the unique Amazon Resource Name (ARN) for the workflow.</p>
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * <p>Specifies the text description for the workflow.</p>
     */
    public val description: kotlin.String? = builder.description

    /**
     * <p>A unique identifier for the workflow.</p>
     */
    public val workflowId: kotlin.String? = builder.workflowId

    public companion object {
        /**
         * No field is required, so an empty block yields an instance with every field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListedWorkflow = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListedWorkflow(")
        append("arn=$arn,")
        append("description=$description,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * A null field adds 0, so an instance with no fields set hashes to 0. With only workflowId
     * set, the result is workflowId.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when all three fields match, nulls included. Keep this field
     * list in step with hashCode().
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListedWorkflow

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListedWorkflow = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>Specifies the unique Amazon Resource Name (ARN) for the workflow.</p>
         */
        public var arn: kotlin.String? = null

        /**
         * <p>Specifies the text description for the workflow.</p>
         */
        public var description: kotlin.String? = null

        /**
         * <p>A unique identifier for the workflow.</p>
         */
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Every property must be copied here, or copy() drops it back to null.
        @PublishedApi
        internal constructor(x: ListedWorkflow) : this() {
            this.arn = x.arn
            this.description = x.description
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): ListedWorkflow = ListedWorkflow(this)

        // Every field is nullable, so there is nothing to fill in and build() never fails for a
        // missing value.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
