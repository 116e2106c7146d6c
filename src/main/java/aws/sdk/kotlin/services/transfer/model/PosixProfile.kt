/*
 * Holds a POSIX identity as an immutable value. uid and gid are required Longs, and secondaryGids
 * is an optional list. The private constructor rejects a Builder missing uid or gid, unless
 * correctErrors has already set the missing one to 0. Equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The POSIX user and groups of a user.
 */
public class PosixProfile private constructor(builder: Builder) {
    /**
     * Both ids go through requireNotNull, so a Builder without either of them throws
     * IllegalArgumentException at build.
     */
    public val uid: kotlin.Long = requireNotNull(builder.uid) { "A non-null value must be provided for uid" }
    public val gid: kotlin.Long = requireNotNull(builder.gid) { "A non-null value must be provided for gid" }
    /**
     * The list reference is taken from the builder as it is. An empty list and null are different
     * values under equals.
     */
    public val secondaryGids: List<kotlin.Long>? = builder.secondaryGids

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PosixProfile = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PosixProfile(")
        append("uid=$uid,")
        append("gid=$gid,")
        append("secondaryGids=$secondaryGids")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, with uid 1, gid 2 and no secondaryGids, the steps are 1, then 31 times 1
        // plus 2 giving 33, then 31 times 33 plus 0 giving 1023.
        var result = uid.hashCode()
        result = 31 * result + (gid.hashCode())
        result = 31 * result + (secondaryGids?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PosixProfile

        if (uid != other.uid) return false
        if (gid != other.gid) return false
        if (secondaryGids != other.secondaryGids) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PosixProfile = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var uid: kotlin.Long? = null
        public var gid: kotlin.Long? = null
        public var secondaryGids: List<kotlin.Long>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PosixProfile) : this() {
            this.uid = x.uid
            this.gid = x.gid
            // The same list reference moves to the new Builder, so the copy and the original share
            // one list object.
            this.secondaryGids = x.secondaryGids
        }

        @PublishedApi
        internal fun build(): PosixProfile = PosixProfile(this)

        // Sets each missing id to 0, so that build passes, and leaves secondaryGids as it is.
        internal fun correctErrors(): Builder {
            if (uid == null) uid = 0L
            if (gid == null) gid = 0L
            return this
        }
    }
}
