/*
 * Defines a response with no fields, built only through its Builder via the companion invoke.
 * Equality depends solely on the runtime class, so every instance equals every other and hashes
 * alike.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartServerResponse private constructor(builder: Builder) {
    /**
     * Prints only the class name and empty parentheses, since there are no fields to show.
     */
    override fun toString(): String = buildString {
        append("StartServerResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartServerResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartServerResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StartServerResponse = StartServerResponse(this)

        /**
         * Returns the same builder unchanged, because there are no fields that could need defaults
         * or correction.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartServerResponse = Builder().apply(block).build()
    }
}
