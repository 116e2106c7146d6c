/*
 * Holds an optional bucket and key as an immutable value that is built only through its Builder.
 * equals, hashCode and toString all use both fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A bucket and key prefix a step writes to.
 */
public class S3InputFileLocation private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val key: kotlin.String? = builder.key

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3InputFileLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3InputFileLocation(")
        append("bucket=$bucket,")
        append("key=$key")
        append(")")
    }

    /**
     * Null adds 0. For example, a null bucket with a key hashing to 7 gives 31*0+7 = 7, and two
     * all-null instances both hash to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another S3InputFileLocation can be equal; that instance must then match on both
        // bucket and key.
        if (other == null || this::class != other::class) return false

        other as S3InputFileLocation

        if (bucket != other.bucket) return false
        if (key != other.key) return false

        return true
    }

    /**
     * Copies both fields into a new Builder before the block runs, so unset fields keep this
     * instance's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3InputFileLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var key: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3InputFileLocation) : this() {
            this.bucket = x.bucket
            this.key = x.key
        }

        @PublishedApi
        internal fun build(): S3InputFileLocation = S3InputFileLocation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
