/*
 * Represents a failure on the service side as a TransferException that carries only an optional
 * message. The init block tags each instance's error metadata as a server error. The message is
 * the only Builder field. Neither equals nor hashCode reads it, so any two instances are equal and
 * share a hash code.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service encountered an error.
 */
public class InternalServiceError private constructor(builder: Builder) : TransferException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServiceError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalServiceError(")
        append(")")
    }

    /**
     * Based on the class alone, which keeps it consistent with equals: equals returns true for
     * every pair of instances of this class.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServiceError

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServiceError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServiceError) : this() {
            // Reads message from the existing instance, so copy { } keeps the message and copy {
            // message = "x" } replaces it.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServiceError = InternalServiceError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Runs for every instance, whether it came from invoke or copy, after the superclass
     * constructor. It sets the ErrorType attribute to Server.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }
}
