/*
 * Models a response with no fields, assembled through the companion invoke and Builder.build.
 * Equals compares only identity and runtime class, then returns true, so all instances are
 * interchangeable.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently classed argument fails here before the cast below, so the cast
        // cannot throw.
        if (other == null || this::class != other::class) return false

        other as TagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Accepts an existing instance but reads nothing from it, giving the same result as the
         * no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }
}
