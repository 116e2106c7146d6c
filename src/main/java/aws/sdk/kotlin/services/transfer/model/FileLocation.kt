/*
 * Immutable holder of an optional EfsFileLocation and an optional S3FileLocation, made only
 * through a Builder via invoke or copy. Nothing stops both or neither from being set, so readers
 * must handle each case. equals and hashCode look at both fields.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the file of an execution is.
 */
public class FileLocation private constructor(builder: Builder) {
    public val efsFileLocation: EfsFileLocation? = builder.efsFileLocation
    public val s3FileLocation: S3FileLocation? = builder.s3FileLocation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FileLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FileLocation(")
        append("efsFileLocation=$efsFileLocation,")
        append("s3FileLocation=$s3FileLocation")
        append(")")
    }

    /**
     * Computes 31*h(efsFileLocation)+h(s3FileLocation), using 0 for null. The nested objects
     * supply their own hashCode, such as EfsFileLocation's field-based one.
     */
    override fun hashCode(): kotlin.Int {
        var result = efsFileLocation?.hashCode() ?: 0
        result = 31 * result + (s3FileLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FileLocation

        if (efsFileLocation != other.efsFileLocation) return false
        if (s3FileLocation != other.s3FileLocation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FileLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var efsFileLocation: EfsFileLocation? = null
        public var s3FileLocation: S3FileLocation? = null

        @PublishedApi
        internal constructor()

        // Copies the two references into the new Builder, so the nested location objects are
        // shared rather than duplicated.
        @PublishedApi
        internal constructor(x: FileLocation) : this() {
            this.efsFileLocation = x.efsFileLocation
            this.s3FileLocation = x.s3FileLocation
        }

        @PublishedApi
        internal fun build(): FileLocation = FileLocation(this)

        // There are no required fields, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
