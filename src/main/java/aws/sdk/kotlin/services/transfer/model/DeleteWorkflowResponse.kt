/*
 * Represents an operation result that holds no fields. The companion invoke runs the caller's
 * block on a fresh Builder and then builds from it. With no state, any two instances compare equal
 * and share one hash code.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkflowResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("DeleteWorkflowResponse(")
        append(")")
    }

    /**
     * Hashing the class, not any field, gives every instance the same hash, which matches equals
     * treating all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorkflowResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteWorkflowResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteWorkflowResponse = DeleteWorkflowResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * Inline, so the block runs in the caller against the builder before build creates the
         * instance.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteWorkflowResponse = Builder().apply(block).build()
    }
}
