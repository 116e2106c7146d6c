/*
 * Holds the DescribeAccess result: an optional access object and a serverId that must be present.
 * build passes the Builder to the private constructor, which throws IllegalArgumentException
 * through requireNotNull when serverId is still null, so invoke and copy only return instances
 * that have a serverId. correctErrors fills in a missing serverId beforehand.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeAccess.
 */
public class DescribeAccessResponse private constructor(builder: Builder) {
    public val access: DescribedAccess? = builder.access
    /**
     * Because this property is non-nullable, hashCode calls its hash directly without a null
     * check.
     */
    public val serverId: kotlin.String = requireNotNull(builder.serverId) { "A non-null value must be provided for serverId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAccessResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeAccessResponse(")
        append("access=$access,")
        append("serverId=$serverId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = access?.hashCode() ?: 0
        result = 31 * result + (serverId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAccessResponse

        if (access != other.access) return false
        if (serverId != other.serverId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAccessResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var access: DescribedAccess? = null
        public var serverId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAccessResponse) : this() {
            this.access = x.access
            this.serverId = x.serverId
        }

        @PublishedApi
        internal fun build(): DescribeAccessResponse = DescribeAccessResponse(this)

        // Replaces a null serverId with an empty string so that a later build passes the
        // requireNotNull check instead of throwing; access is left alone because it may be null.
        internal fun correctErrors(): Builder {
            if (serverId == null) serverId = ""
            return this
        }
    }
}
