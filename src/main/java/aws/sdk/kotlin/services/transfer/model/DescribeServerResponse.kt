/*
 * Holds the optional server description returned by a describe-server call as an immutable value
 * made through its Builder. invoke applies a block to a fresh Builder, and copy applies one to a
 * Builder already holding this response's server. As a result, copy {} gives a response equal to
 * this one.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The described server.
 */
public class DescribeServerResponse private constructor(builder: Builder) {
    public val server: DescribedServer? = builder.server

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServerResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServerResponse(")
        append("server=$server")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = server?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing classes first rejects null and other types, so the cast after it cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeServerResponse

        if (server != other.server) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var server: DescribedServer? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServerResponse) : this() {
            // The server object is assigned, not duplicated, so the copy shares it.
            this.server = x.server
        }

        @PublishedApi
        internal fun build(): DescribeServerResponse = DescribeServerResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
