/*
 * Holds an immutable view of a user: a required arn plus optional home directory settings,
 * directory mappings, policy, POSIX profile, role, SSH public keys, tags and user name. Objects
 * are made only through the nested Builder, either fresh through the companion invoke or seeded
 * from an existing user through copy, and build runs the arn check each time. equals, hashCode and
 * toString cover all ten properties in the same order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user with its settings and SSH public keys.
 */
public class DescribedUser private constructor(builder: Builder) {
    /**
     * Build throws IllegalArgumentException with this message when no arn was set, unless
     * correctErrors filled it in first.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val homeDirectory: kotlin.String? = builder.homeDirectory
    public val homeDirectoryMappings: List<HomeDirectoryMapEntry>? = builder.homeDirectoryMappings
    public val homeDirectoryType: HomeDirectoryType? = builder.homeDirectoryType
    public val policy: kotlin.String? = builder.policy
    public val posixProfile: PosixProfile? = builder.posixProfile
    public val role: kotlin.String? = builder.role
    /**
     * Compared by element order, so the same keys in another order make two users unequal.
     */
    public val sshPublicKeys: List<SshPublicKey>? = builder.sshPublicKeys
    public val tags: List<Tag>? = builder.tags
    public val userName: kotlin.String? = builder.userName

    public companion object {
        /**
         * Example: DescribedUser { arn = "a"; userName = "u" } gives a user with the other eight
         * properties null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedUser = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedUser(")
        append("arn=$arn,")
        append("homeDirectory=$homeDirectory,")
        append("homeDirectoryMappings=$homeDirectoryMappings,")
        append("homeDirectoryType=$homeDirectoryType,")
        append("policy=$policy,")
        append("posixProfile=$posixProfile,")
        append("role=$role,")
        append("sshPublicKeys=$sshPublicKeys,")
        append("tags=$tags,")
        append("userName=$userName")
        append(")")
    }

    /**
     * Begins with arn's hash, which is never null, and then adds each property with result = 31 *
     * result + hash, using 0 for null. With arn hashing to 1 and everything else null, the result
     * is 31^9, wrapped on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (homeDirectory?.hashCode() ?: 0)
        result = 31 * result + (homeDirectoryMappings?.hashCode() ?: 0)
        result = 31 * result + (homeDirectoryType?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (posixProfile?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (sshPublicKeys?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    /**
     * Needs the same runtime class and then compares each of the ten properties with ==, stopping
     * at the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedUser

        if (arn != other.arn) return false
        if (homeDirectory != other.homeDirectory) return false
        if (homeDirectoryMappings != other.homeDirectoryMappings) return false
        if (homeDirectoryType != other.homeDirectoryType) return false
        if (policy != other.policy) return false
        if (posixProfile != other.posixProfile) return false
        if (role != other.role) return false
        if (sshPublicKeys != other.sshPublicKeys) return false
        if (tags != other.tags) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * The builder starts with this user's values and shares its list references. With no block,
     * the result equals this user but is a different object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedUser = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var homeDirectory: kotlin.String? = null
        public var homeDirectoryMappings: List<HomeDirectoryMapEntry>? = null
        public var homeDirectoryType: HomeDirectoryType? = null
        public var policy: kotlin.String? = null
        public var posixProfile: PosixProfile? = null
        public var role: kotlin.String? = null
        public var sshPublicKeys: List<SshPublicKey>? = null
        public var tags: List<Tag>? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedUser) : this() {
            this.arn = x.arn
            this.homeDirectory = x.homeDirectory
            this.homeDirectoryMappings = x.homeDirectoryMappings
            this.homeDirectoryType = x.homeDirectoryType
            this.policy = x.policy
            this.posixProfile = x.posixProfile
            this.role = x.role
            this.sshPublicKeys = x.sshPublicKeys
            this.tags = x.tags
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DescribedUser = DescribedUser(this)

        // Puts an empty string in place of a null arn and returns this builder, so the next build
        // does not throw. Other fields are left as they are.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }
    }
}
