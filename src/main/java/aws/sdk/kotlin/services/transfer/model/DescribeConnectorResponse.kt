/*
 * Wraps the optional connector description returned by a describe-connector call in an immutable
 * value. Instances come only from the Builder, either fresh through invoke or seeded from an
 * existing response through copy. The Builder can be changed after build without affecting the
 * built object, since the constructor reads its field once.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeConnector.
 */
public class DescribeConnectorResponse private constructor(builder: Builder) {
    public val connector: DescribedConnector? = builder.connector

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConnectorResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeConnectorResponse(")
        append("connector=$connector")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = connector?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing with this::class rejects null and any object of a different class before the
        // cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeConnectorResponse

        if (connector != other.connector) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeConnectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connector: DescribedConnector? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConnectorResponse) : this() {
            this.connector = x.connector
        }

        @PublishedApi
        internal fun build(): DescribeConnectorResponse = DescribeConnectorResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
