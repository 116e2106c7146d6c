/*
 * Holds one access entry as a listing returns it: an external id, a home directory, a
 * home-directory type and a role, all optional. Entries are made only through the nested Builder,
 * using the companion invoke or copy, and build checks nothing. equals, hashCode and toString walk
 * the four fields in the same order, so two entries are equal only when all four match, with null
 * matching only null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One access as ListAccesses answers it.
 */
public class ListedAccess private constructor(builder: Builder) {
    public val externalId: kotlin.String? = builder.externalId
    public val homeDirectory: kotlin.String? = builder.homeDirectory
    /**
     * Null here means no type was given. This class does not link it to homeDirectory in any way.
     */
    public val homeDirectoryType: HomeDirectoryType? = builder.homeDirectoryType
    public val role: kotlin.String? = builder.role

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListedAccess = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListedAccess(")
        append("externalId=$externalId,")
        append("homeDirectory=$homeDirectory,")
        append("homeDirectoryType=$homeDirectoryType,")
        append("role=$role")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field adds 0. Two entries that differ only by which field holds a null still
        // get different hashes in most cases, because position changes the multiplier.
        var result = externalId?.hashCode() ?: 0
        result = 31 * result + (homeDirectory?.hashCode() ?: 0)
        result = 31 * result + (homeDirectoryType?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListedAccess

        if (externalId != other.externalId) return false
        if (homeDirectory != other.homeDirectory) return false
        // homeDirectoryType is compared with its own equals, and a null equals only another null.
        if (homeDirectoryType != other.homeDirectoryType) return false
        if (role != other.role) return false

        return true
    }

    /**
     * Lets one field, such as role, change while the other three carry over, and the original
     * entry stays as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListedAccess = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var externalId: kotlin.String? = null
        public var homeDirectory: kotlin.String? = null
        public var homeDirectoryType: HomeDirectoryType? = null
        public var role: kotlin.String? = null

        // @PublishedApi makes this internal constructor callable from the public inline invoke.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListedAccess) : this() {
            this.externalId = x.externalId
            this.homeDirectory = x.homeDirectory
            this.homeDirectoryType = x.homeDirectoryType
            this.role = x.role
        }

        @PublishedApi
        internal fun build(): ListedAccess = ListedAccess(this)

        // No field of ListedAccess is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
