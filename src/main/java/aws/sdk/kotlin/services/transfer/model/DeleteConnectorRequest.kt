/*
 * Immutable request carrying one optional connector identifier. The companion invoke builds it
 * from a DSL block, and copy rebuilds it from a Builder seeded with the current value; both end in
 * the private constructor.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the connector that's specified in the provided `ConnectorId` .
 */
public class DeleteConnectorRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the connector to delete.
     */
    public val connectorId: kotlin.String? = builder.connectorId

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteConnectorRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("DeleteConnectorRequest(")
        append("connectorId=$connectorId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = connectorId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Any argument that is not a DeleteConnectorRequest, including null, returns false before
        // the cast on the next statement.
        if (other == null || this::class != other::class) return false

        other as DeleteConnectorRequest

        if (connectorId != other.connectorId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var connectorId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteConnectorRequest) : this() {
            // Copies the single field so that copy keeps it unless the block overwrites it.
            this.connectorId = x.connectorId
        }

        @PublishedApi
        internal fun build(): DeleteConnectorRequest = DeleteConnectorRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConnectorRequest = Builder().apply(block).build()
    }
}
