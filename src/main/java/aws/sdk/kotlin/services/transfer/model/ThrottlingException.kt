/*
 * Represents a throttled request as a TransferException subclass that carries an optional
 * retryAfterSeconds string. New instances come from the companion invoke, and copy builds a new
 * one from an existing instance through the same Builder. Every construction also runs the init
 * block, which marks the error metadata as a client error.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The request was denied due to request throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : TransferException() {
    /**
     * Kept as the raw nullable string; it is not parsed into a number or a duration.
     */
    public val retryAfterSeconds: kotlin.String? = builder.retryAfterSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThrottlingException(")
        append("retryAfterSeconds=$retryAfterSeconds")
        append(")")
    }

    /**
     * Uses only retryAfterSeconds, with 0 for null, to match equals, which also compares nothing
     * else.
     */
    override fun hashCode(): kotlin.Int {
        var result = retryAfterSeconds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThrottlingException

        if (retryAfterSeconds != other.retryAfterSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThrottlingException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var retryAfterSeconds: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ThrottlingException) : this() {
            retryAfterSeconds = x.retryAfterSeconds
        }

        @kotlin.PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Runs on every construction, copies included, so each instance reports ErrorType.Client in
     * its sdkErrorMetadata attributes.
     */
    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
