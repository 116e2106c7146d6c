/*
 * Carries four optional fields (executionId, status, token and workflowId) as an immutable value
 * built through its Builder. Nothing here checks that any field is set; the constructor takes
 * whatever the Builder holds, null included. copy pre-fills a Builder from an existing request,
 * and equals, hashCode and toString cover all four fields, with toString printing the token as it
 * is.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Reports the outcome of a custom step of an execution.
 */
public class SendWorkflowStepStateRequest private constructor(builder: Builder) {
    public val executionId: kotlin.String? = builder.executionId
    /**
     * Nullable. When two requests are compared, this field is checked through CustomStepStatus
     * equality.
     */
    public val status: CustomStepStatus? = builder.status
    public val token: kotlin.String? = builder.token
    public val workflowId: kotlin.String? = builder.workflowId

    public companion object {
        /**
         * Applies the block to a new Builder and builds at once. Any field left unset stays null
         * in the request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SendWorkflowStepStateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SendWorkflowStepStateRequest(")
        append("executionId=$executionId,")
        append("status=$status,")
        append("token=$token,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * Null counts as 0 at each step. For example, hashes 1, 2, 0, 0 give 31*1+2 = 33, then 1023,
     * then 31713.
     */
    override fun hashCode(): kotlin.Int {
        var result = executionId?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Two requests
     * with every field null are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendWorkflowStepStateRequest

        if (executionId != other.executionId) return false
        if (status != other.status) return false
        if (token != other.token) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    /**
     * For example, copy { status = null } keeps executionId, token and workflowId and clears only
     * status.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SendWorkflowStepStateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionId: kotlin.String? = null
        public var status: CustomStepStatus? = null
        public var token: kotlin.String? = null
        public var workflowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendWorkflowStepStateRequest) : this() {
            this.executionId = x.executionId
            this.status = x.status
            this.token = x.token
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): SendWorkflowStepStateRequest = SendWorkflowStepStateRequest(this)

        // Returns the Builder unchanged; none of the four fields is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
