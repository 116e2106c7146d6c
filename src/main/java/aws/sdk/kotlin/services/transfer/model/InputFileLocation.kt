/*
 * Points at a file in one of two stores, an EFS location or an S3 location, and each is optional.
 * Neither the Builder nor the constructor checks how many are set, so both or neither may be
 * present. equals and hashCode hand the work to the nested location types' own equals and
 * hashCode. So two objects match only as closely as those types define.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a step puts its file.
 */
public class InputFileLocation private constructor(builder: Builder) {
    public val efsFileLocation: EfsFileLocation? = builder.efsFileLocation
    public val s3FileLocation: S3InputFileLocation? = builder.s3FileLocation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InputFileLocation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InputFileLocation(")
        append("efsFileLocation=$efsFileLocation,")
        append("s3FileLocation=$s3FileLocation")
        append(")")
    }

    /**
     * A null location adds 0. So an object with only s3FileLocation set hashes to exactly that
     * location's own hash code.
     */
    override fun hashCode(): kotlin.Int {
        var result = efsFileLocation?.hashCode() ?: 0
        result = 31 * result + (s3FileLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputFileLocation

        // Uses the nested types' equals, so equality is by value only if those types define it
        // that way.
        if (efsFileLocation != other.efsFileLocation) return false
        if (s3FileLocation != other.s3FileLocation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InputFileLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var efsFileLocation: EfsFileLocation? = null
        public var s3FileLocation: S3InputFileLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputFileLocation) : this() {
            // Assigns the same location references, so a copy shares its nested objects with the
            // source object.
            this.efsFileLocation = x.efsFileLocation
            this.s3FileLocation = x.s3FileLocation
        }

        @PublishedApi
        internal fun build(): InputFileLocation = InputFileLocation(this)

        // Both locations stay as given, since neither is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
