/*
 * Wraps the optional host key description from a describe-host-key call in an immutable value
 * built through its Builder. invoke and copy are inline, which is why the Builder's internal
 * constructors and build carry @PublishedApi. Two responses are equal when their hostKey values
 * are equal or both are null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The described host key.
 */
public class DescribeHostKeyResponse private constructor(builder: Builder) {
    public val hostKey: DescribedHostKey? = builder.hostKey

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeHostKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeHostKeyResponse(")
        append("hostKey=$hostKey")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = hostKey?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeHostKeyResponse

        if (hostKey != other.hostKey) return false

        return true
    }

    /**
     * An empty block makes a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeHostKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostKey: DescribedHostKey? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeHostKeyResponse) : this() {
            this.hostKey = x.hostKey
        }

        @PublishedApi
        internal fun build(): DescribeHostKeyResponse = DescribeHostKeyResponse(this)

        internal fun correctErrors(): Builder {
            // Nothing is required in this response, so the builder is returned as it is.
            return this
        }
    }
}
