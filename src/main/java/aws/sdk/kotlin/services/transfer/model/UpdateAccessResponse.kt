/*
 * Result of an UpdateAccess call holding two required strings, externalId and serverId. The
 * private constructor reads both from the Builder and throws IllegalArgumentException when either
 * is null, checking externalId first. So build fails unless both are set or correctErrors has
 * turned the nulls into empty strings.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of UpdateAccess.
 */
public class UpdateAccessResponse private constructor(builder: Builder) {
    /**
     * Non-null after construction, so readers need no null checks.
     */
    public val externalId: kotlin.String = requireNotNull(builder.externalId) { "A non-null value must be provided for externalId" }
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAccessResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAccessResponse(")
        append("externalId=$externalId,")
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = externalId.hashCode()
        // For externalId hash 1 and serverId hash 2 the result is 31 * 1 + 2 = 33.
        result = 31 * result + (serverId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAccessResponse

        if (externalId != other.externalId) return false
        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAccessResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var externalId: kotlin.String? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAccessResponse) : this() {
            this.externalId = x.externalId
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): UpdateAccessResponse = UpdateAccessResponse(this)

        // Fills each missing field with an empty string and returns the same builder, so a build
        // that follows cannot fail on a null. Values already set are left alone.
        internal fun correctErrors(): Builder {
            if (externalId == null) externalId = ""
            if (serverId == null) serverId = ""
            return this
        }
    }
}
