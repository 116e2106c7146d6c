/*
 * Describes a response that carries no data. The companion invoke applies the caller's block to a
 * fresh Builder and builds the instance. All instances compare equal and share the class's hash,
 * because no fields exist.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    /**
     * Using the class hash keeps the hash consistent with equals, which returns true for any
     * same-class instance.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        /**
         * Returns this builder unchanged, because the response has no fields to default or repair.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceResponse = Builder().apply(block).build()
    }
}
