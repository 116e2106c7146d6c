/*
 * Wraps one optional connector id returned by a connector-creation call. It is built through the
 * Builder's invoke or copy path. Equality, hashing and toString all rest on that single field.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateConnector.
 */
public class CreateConnectorResponse private constructor(builder: Builder) {
    public val connectorId: kotlin.String? = builder.connectorId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConnectorResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateConnectorResponse(")
        append("connectorId=$connectorId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null id hashes to 0. Otherwise the result is the string's hash, for example 97 for
        // "a".
        var result = connectorId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateConnectorResponse

        if (connectorId != other.connectorId) return false

        return true
    }

    /**
     * Builder(this) starts from the current id, so an empty block yields an equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateConnectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectorId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateConnectorResponse) : this() {
            this.connectorId = x.connectorId
        }

        @PublishedApi
        internal fun build(): CreateConnectorResponse = CreateConnectorResponse(this)

        // Returns the builder unchanged, because connectorId may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
