/*
 * Represents a fieldless result. Instances are created by the companion invoke, which applies a
 * block to a new Builder and builds it. Because there is no state, equality and hashing depend
 * only on the class.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopServerResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("StopServerResponse(")
        append(")")
    }

    /**
     * Every instance yields the class's hash code, so instances placed in a hash set collapse to
     * one entry.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopServerResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopServerResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StopServerResponse = StopServerResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * A block that sets nothing still yields a valid instance, because the builder has no
         * required values.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopServerResponse = Builder().apply(block).build()
    }
}
