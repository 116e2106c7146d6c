/*
 * Immutable pair of a required message and a required ExecutionErrorType, built through a Builder
 * by invoke or copy. The private constructor runs requireNotNull on both, so build throws
 * IllegalArgumentException when either is unset. correctErrors fills both beforehand, so a later
 * build cannot throw.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why a step of an execution failed.
 */
public class ExecutionError private constructor(builder: Builder) {
    /**
     * Fails here, during build, with the given message if the Builder left message null. type is
     * checked next.
     */
    public val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val type: ExecutionErrorType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExecutionError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExecutionError(")
        append("message=$message,")
        append("type=$type")
        append(")")
    }

    /**
     * Both fields are non-null, so there is no null branch: the result is 31*message.hashCode() +
     * type.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = message.hashCode()
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionError

        if (message != other.message) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExecutionError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var type: ExecutionErrorType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionError) : this() {
            this.message = x.message
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ExecutionError = ExecutionError(this)

        // Puts an empty message and an SdkUnknown type with an empty value in place of nulls, so a
        // build after this passes both requireNotNull checks. Values already set are kept.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            if (type == null) type = ExecutionErrorType.SdkUnknown("")
            return this
        }
    }
}
