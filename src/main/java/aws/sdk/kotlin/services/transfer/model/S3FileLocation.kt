/*
 * Holds an immutable description of a stored object's bucket, key, version id and entity tag, all
 * optional. Instances come only from the Builder: invoke or copy configure one, and build() hands
 * it to the private constructor, which reads each field once. equals, hashCode and toString all
 * cover the four fields in the order bucket, etag, key, versionId.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A stored object: bucket, key, version and entity tag.
 */
public class S3FileLocation private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val etag: kotlin.String? = builder.etag
    public val key: kotlin.String? = builder.key
    public val versionId: kotlin.String? = builder.versionId

    public companion object {
        /**
         * Creates a fresh Builder, applies the block, then builds. Fields the block does not set
         * remain null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3FileLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3FileLocation(")
        append("bucket=$bucket,")
        append("etag=$etag,")
        append("key=$key,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * Folds the fields in a fixed order, with null counting as 0. For example, hashes 1, 0, 0, 0
     * give 31, then 961, then 29791.
     */
    override fun hashCode(): kotlin.Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (etag?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, then compares the four fields one by one.
        if (other == null || this::class != other::class) return false

        other as S3FileLocation

        if (bucket != other.bucket) return false
        if (etag != other.etag) return false
        if (key != other.key) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * Fields the block leaves alone are carried over from this instance unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3FileLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var etag: kotlin.String? = null
        public var key: kotlin.String? = null
        public var versionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3FileLocation) : this() {
            this.bucket = x.bucket
            this.etag = x.etag
            this.key = x.key
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): S3FileLocation = S3FileLocation(this)

        // Changes nothing here and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
