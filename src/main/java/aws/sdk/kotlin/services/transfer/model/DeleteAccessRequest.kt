/*
 * Immutable request holding two optional string identifiers, built only through the nested
 * Builder. The companion invoke or copy fills a Builder using a DSL block, and build passes it to
 * the private constructor, which reads each field once. Neither build nor the constructor checks
 * the values, so either may be null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Allows you to delete the access specified in the `ServerID` and `ExternalID` parameters.
 */
public class DeleteAccessRequest private constructor(builder: Builder) {
    /**
     * A unique identifier that is required to identify specific groups within your directory.
     */
    public val externalId: kotlin.String? = builder.externalId

    /**
     * A system-assigned unique identifier for a Transfer Family server instance.
     */
    public val serverId: kotlin.String? = builder.serverId

    /**
     * Starts from a Builder seeded with this request's values, so fields the block leaves alone
     * keep their current values, and the original object is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAccessRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("DeleteAccessRequest(")
        append("externalId=$externalId,")
        append("serverId=$serverId)")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0, so with both fields null the hash is 0.
        var result = externalId?.hashCode() ?: 0
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAccessRequest

        if (externalId != other.externalId) return false
        if (serverId != other.serverId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var externalId: kotlin.String? = null

        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAccessRequest) : this() {
            this.externalId = x.externalId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): DeleteAccessRequest = DeleteAccessRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAccessRequest = Builder().apply(block).build()
    }
}
