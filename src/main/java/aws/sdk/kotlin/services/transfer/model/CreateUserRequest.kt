/*
 * Carries the inputs for adding a user to a server: home directory settings, policy, POSIX
 * profile, role, server id, SSH public key body, tags and user name. Every field is optional here,
 * so build() never throws and any unset field stays null. Instances are immutable, and changes go
 * through copy, which loads a Builder from the current values, runs the caller's block on it and
 * builds a new object.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Adds a user to a server.
 */
public class CreateUserRequest private constructor(builder: Builder) {
    public val homeDirectory: kotlin.String? = builder.homeDirectory
    public val homeDirectoryMappings: List<HomeDirectoryMapEntry>? = builder.homeDirectoryMappings
    public val homeDirectoryType: HomeDirectoryType? = builder.homeDirectoryType
    public val policy: kotlin.String? = builder.policy
    public val posixProfile: PosixProfile? = builder.posixProfile
    public val role: kotlin.String? = builder.role
    public val serverId: kotlin.String? = builder.serverId
    public val sshPublicKeyBody: kotlin.String? = builder.sshPublicKeyBody
    public val tags: List<Tag>? = builder.tags
    public val userName: kotlin.String? = builder.userName

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields all start null, then builds; for example,
         * CreateUserRequest { userName = "a" } yields an object with only userName set.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateUserRequest(")
        append("homeDirectory=$homeDirectory,")
        append("homeDirectoryMappings=$homeDirectoryMappings,")
        append("homeDirectoryType=$homeDirectoryType,")
        append("policy=$policy,")
        append("posixProfile=$posixProfile,")
        append("role=$role,")
        append("serverId=$serverId,")
        append("sshPublicKeyBody=$sshPublicKeyBody,")
        append("tags=$tags,")
        append("userName=$userName")
        append(")")
    }

    /**
     * Folds each field into the result as 31 * result + hash, using 0 for a null field, in the
     * same order that equals compares them, so equal objects share a hash. With only userName set,
     * every earlier step stays 0 and the result is userName's own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = homeDirectory?.hashCode() ?: 0
        result = 31 * result + (homeDirectoryMappings?.hashCode() ?: 0)
        result = 31 * result + (homeDirectoryType?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (posixProfile?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + (sshPublicKeyBody?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using is keeps the check symmetric. Lists such as
        // tags and homeDirectoryMappings are then compared element by element through List
        // equality.
        if (other == null || this::class != other::class) return false

        other as CreateUserRequest

        if (homeDirectory != other.homeDirectory) return false
        if (homeDirectoryMappings != other.homeDirectoryMappings) return false
        if (homeDirectoryType != other.homeDirectoryType) return false
        if (policy != other.policy) return false
        if (posixProfile != other.posixProfile) return false
        if (role != other.role) return false
        if (serverId != other.serverId) return false
        if (sshPublicKeyBody != other.sshPublicKeyBody) return false
        if (tags != other.tags) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var homeDirectory: kotlin.String? = null
        public var homeDirectoryMappings: List<HomeDirectoryMapEntry>? = null
        public var homeDirectoryType: HomeDirectoryType? = null
        public var policy: kotlin.String? = null
        public var posixProfile: PosixProfile? = null
        public var role: kotlin.String? = null
        public var serverId: kotlin.String? = null
        public var sshPublicKeyBody: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var userName: kotlin.String? = null

        // Marked @PublishedApi so that the public inline invoke and copy, which are inlined into
        // caller code, may call this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUserRequest) : this() {
            this.homeDirectory = x.homeDirectory
            this.homeDirectoryMappings = x.homeDirectoryMappings
            this.homeDirectoryType = x.homeDirectoryType
            this.policy = x.policy
            this.posixProfile = x.posixProfile
            this.role = x.role
            this.serverId = x.serverId
            this.sshPublicKeyBody = x.sshPublicKeyBody
            this.tags = x.tags
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): CreateUserRequest = CreateUserRequest(this)

        // Changes nothing, because no field of this type is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
