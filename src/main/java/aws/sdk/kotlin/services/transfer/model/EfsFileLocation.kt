/*
 * Immutable pair of optional strings, made only through a Builder. The companion invoke or copy
 * runs a block on a Builder, then build hands that Builder to the private constructor, which reads
 * each field once. Neither field is checked, so both may stay null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A file system and a path in it.
 */
public class EfsFileLocation private constructor(builder: Builder) {
    public val fileSystemId: kotlin.String? = builder.fileSystemId
    public val path: kotlin.String? = builder.path

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EfsFileLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EfsFileLocation(")
        append("fileSystemId=$fileSystemId,")
        append("path=$path")
        append(")")
    }

    /**
     * Combines the fields as 31*h(fileSystemId)+h(path), using 0 for null. For example, both null
     * gives 0. It agrees with equals, which compares the same two fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = fileSystemId?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EfsFileLocation

        if (fileSystemId != other.fileSystemId) return false
        if (path != other.path) return false

        return true
    }

    /**
     * Starts a Builder from this object's values, so the block changes only what it sets and the
     * original is left as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EfsFileLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fileSystemId: kotlin.String? = null
        public var path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EfsFileLocation) : this() {
            this.fileSystemId = x.fileSystemId
            this.path = x.path
        }

        @PublishedApi
        internal fun build(): EfsFileLocation = EfsFileLocation(this)

        // Returns the Builder as it is, since this type has no required fields to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
