/*
 * Holds one user listing entry as an immutable value. arn is required and five fields are
 * optional. Construction always goes through a Builder: invoke starts an empty one and copy starts
 * one loaded from this user. The private constructor requires arn, and correctErrors can
 * substitute an empty string for a missing one. equals and hashCode compare and combine all six
 * fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user as listed.
 */
public class ListedUser private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException when builder.arn is null, so every built user has a non-null
     * arn.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val homeDirectory: kotlin.String? = builder.homeDirectory
    public val homeDirectoryType: HomeDirectoryType? = builder.homeDirectoryType
    public val role: kotlin.String? = builder.role
    /**
     * Kept as a nullable Int. An absent count (null) and a count of 0 are different values under
     * equals.
     */
    public val sshPublicKeyCount: kotlin.Int? = builder.sshPublicKeyCount
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListedUser = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListedUser(")
        append("arn=$arn,")
        append("homeDirectory=$homeDirectory,")
        append("homeDirectoryType=$homeDirectoryType,")
        append("role=$role,")
        append("sshPublicKeyCount=$sshPublicKeyCount,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from arn's hash and folds in the rest with factor 31, counting nulls as 0. With
        // every optional field null, the result is arn's hash times 31 to the fifth.
        var result = arn.hashCode()
        result = 31 * result + (homeDirectory?.hashCode() ?: 0)
        result = 31 * result + (homeDirectoryType?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (sshPublicKeyCount?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListedUser

        if (arn != other.arn) return false
        if (homeDirectory != other.homeDirectory) return false
        if (homeDirectoryType != other.homeDirectoryType) return false
        if (role != other.role) return false
        if (sshPublicKeyCount != other.sshPublicKeyCount) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * The block may overwrite any field. Setting arn to null makes the inner build throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListedUser = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var homeDirectory: kotlin.String? = null
        public var homeDirectoryType: HomeDirectoryType? = null
        public var role: kotlin.String? = null
        public var sshPublicKeyCount: kotlin.Int? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListedUser) : this() {
            this.arn = x.arn
            this.homeDirectory = x.homeDirectory
            this.homeDirectoryType = x.homeDirectoryType
            this.role = x.role
            this.sshPublicKeyCount = x.sshPublicKeyCount
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): ListedUser = ListedUser(this)

        // Fills a missing arn with an empty string so that construction succeeds. It returns the
        // builder itself.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            return this
        }
    }
}
