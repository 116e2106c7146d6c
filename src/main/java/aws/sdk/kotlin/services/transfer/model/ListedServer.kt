/*
 * Holds one server listing entry as an immutable value. arn must be non-null and the other seven
 * fields are optional. Building goes through a Builder via invoke or copy. The private constructor
 * rejects a null arn unless correctErrors has already put an empty string there. equals, hashCode
 * and toString cover all eight fields in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A server as listed by ListServers.
 */
public class ListedServer private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the builder's arn is null.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val domain: Domain? = builder.domain
    public val endpointType: EndpointType? = builder.endpointType
    public val identityProviderType: IdentityProviderType? = builder.identityProviderType
    public val loggingRole: kotlin.String? = builder.loggingRole
    public val serverId: kotlin.String? = builder.serverId
    public val state: State? = builder.state
    /**
     * A null userCount and a userCount of 0 both add 0 to hashCode. They still differ under
     * equals, because null != 0.
     */
    public val userCount: kotlin.Int? = builder.userCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListedServer = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListedServer(")
        append("arn=$arn,")
        append("domain=$domain,")
        append("endpointType=$endpointType,")
        append("identityProviderType=$identityProviderType,")
        append("loggingRole=$loggingRole,")
        append("serverId=$serverId,")
        append("state=$state,")
        append("userCount=$userCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // arn is hashed without a null check because the constructor guarantees it is set. Each
        // nullable field after it adds 0 when absent.
        var result = arn.hashCode()
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (endpointType?.hashCode() ?: 0)
        result = 31 * result + (identityProviderType?.hashCode() ?: 0)
        result = 31 * result + (loggingRole?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (userCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Only another ListedServer can be equal, and only when all eight fields match one by one.
     * Enum-like fields compare by their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListedServer

        if (arn != other.arn) return false
        if (domain != other.domain) return false
        if (endpointType != other.endpointType) return false
        if (identityProviderType != other.identityProviderType) return false
        if (loggingRole != other.loggingRole) return false
        if (serverId != other.serverId) return false
        if (state != other.state) return false
        if (userCount != other.userCount) return false

        return true
    }

    /**
     * Since the Builder is preloaded from this server, arn is already non-null. The build inside
     * copy succeeds unless the block clears arn.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListedServer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var domain: Domain? = null
        public var endpointType: EndpointType? = null
        public var identityProviderType: IdentityProviderType? = null
        public var loggingRole: kotlin.String? = null
        public var serverId: kotlin.String? = null
        public var state: State? = null
        public var userCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListedServer) : this() {
            this.arn = x.arn
            this.domain = x.domain
            this.endpointType = x.endpointType
            this.identityProviderType = x.identityProviderType
            this.loggingRole = x.loggingRole
            this.serverId = x.serverId
            this.state = x.state
            this.userCount = x.userCount
        }

        @PublishedApi
        internal fun build(): ListedServer = ListedServer(this)

        // Puts an empty string in place of a null arn so that build does not throw. It returns the
        // same builder for chaining.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }
    }
}
