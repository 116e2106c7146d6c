/*
 * Carries a result with no fields. Callers create it only through the companion invoke, which
 * configures a Builder and calls build. The private constructor takes the builder but reads
 * nothing from it.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SendWorkflowStepStateResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("SendWorkflowStepStateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime class match is required, so an instance of another class with the same
        // shape still returns false.
        if (other == null || this::class != other::class) return false

        other as SendWorkflowStepStateResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Copies nothing from x, because the response has no fields to carry over into the new
         * builder.
         */
        @PublishedApi
        internal constructor(x: SendWorkflowStepStateResponse) : this() {
        }

        @PublishedApi
        internal fun build(): SendWorkflowStepStateResponse = SendWorkflowStepStateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SendWorkflowStepStateResponse = Builder().apply(block).build()
    }
}
