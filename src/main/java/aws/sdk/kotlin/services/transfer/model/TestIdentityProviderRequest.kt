package aws.sdk.kotlin.services.transfer.model

/**
 * Immutable request; instances come only from Builder.build(). Every field is nullable and nothing
 * is checked here, so a request with all fields null still builds.
 */
public class TestIdentityProviderRequest private constructor(builder: Builder) {
    /**
     * <p>A system-assigned unique identifier for a server that has this user assigned.</p>
     */
    public val serverId: kotlin.String? = builder.serverId

    /**
     * <p>The type of file transfer protocol to be used.</p>
     */
    public val serverProtocol: Protocol? = builder.serverProtocol

    /**
     * <p>The source IP address of the user account to be tested.</p>
     */
    public val sourceIp: kotlin.String? = builder.sourceIp

    /**
     * <p>The name of the user account to be tested.</p>
     */
    public val userName: kotlin.String? = builder.userName

    /**
     * <p>The password of the user account to be tested.</p>
     */
    public val userPassword: kotlin.String? = builder.userPassword

    public companion object {
        /**
         * Lets callers write TestIdentityProviderRequest { userName = ... }. Fields the block does
         * not set stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TestIdentityProviderRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestIdentityProviderRequest(")
        append("serverId=$serverId,")
        append("serverProtocol=$serverProtocol,")
        append("sourceIp=$sourceIp,")
        append("userName=$userName,")
        // The password is never written out, so logging the request cannot leak it. It still takes
        // part in equals and hashCode.
        append("userPassword=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Must use the same fields as equals so equal requests hash alike. A null field contributes 0,
     * and each step multiplies the running result by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = serverId?.hashCode() ?: 0
        result = 31 * result + (serverProtocol?.hashCode() ?: 0)
        result = 31 * result + (sourceIp?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (userPassword?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestIdentityProviderRequest

        if (serverId != other.serverId) return false
        if (serverProtocol != other.serverProtocol) return false
        if (sourceIp != other.sourceIp) return false
        if (userName != other.userName) return false
        if (userPassword != other.userPassword) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so copy { userName = "b" } changes only
     * userName and keeps the other four.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TestIdentityProviderRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>A system-assigned unique identifier for a server that has this user assigned.</p>
         */
        public var serverId: kotlin.String? = null

        /**
         * <p>The type of file transfer protocol to be used.</p>
         */
        public var serverProtocol: Protocol? = null

        /**
         * <p>The source IP address of the user account to be tested.</p>
         */
        public var sourceIp: kotlin.String? = null

        /**
         * <p>The name of the user account to be tested.</p>
         */
        public var userName: kotlin.String? = null

        /**
         * <p>The password of the user account to be tested.</p>
         */
        public var userPassword: kotlin.String? = null

        // PublishedApi because the inline invoke and copy calls are inlined into caller code,
        // which must reach this constructor.
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: TestIdentityProviderRequest) : this() {
            serverId = x.serverId
            serverProtocol = x.serverProtocol
            sourceIp = x.sourceIp
            userName = x.userName
            userPassword = x.userPassword
        }

        @kotlin.PublishedApi
        internal fun build(): TestIdentityProviderRequest = TestIdentityProviderRequest(this)

        // Nothing is required in this request, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
