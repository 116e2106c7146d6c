/*
 * Wraps a single optional directoryListingOptimization setting in an immutable value that is built
 * through its Builder. equals and hashCode defer to that one field, so two instances are equal
 * exactly when their settings are equal or both are null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The S3 storage settings of a server.
 */
public class S3StorageOptions private constructor(builder: Builder) {
    /**
     * Null when the Builder never set it.
     */
    public val directoryListingOptimization: DirectoryListingOptimization? = builder.directoryListingOptimization

    public companion object {
        /**
         * The block configures a new Builder; if it leaves the field unset, the result holds null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3StorageOptions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3StorageOptions(")
        append("directoryListingOptimization=$directoryListingOptimization")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is that field's hash, or 0 when it is null.
        var result = directoryListingOptimization?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3StorageOptions

        if (directoryListingOptimization != other.directoryListingOptimization) return false

        return true
    }

    /**
     * The block may override the setting; otherwise the copy keeps this instance's value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3StorageOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var directoryListingOptimization: DirectoryListingOptimization? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3StorageOptions) : this() {
            this.directoryListingOptimization = x.directoryListingOptimization
        }

        @PublishedApi
        internal fun build(): S3StorageOptions = S3StorageOptions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
