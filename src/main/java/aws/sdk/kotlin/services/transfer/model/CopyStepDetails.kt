/*
 * Holds four optional settings of a copy step: a nested InputFileLocation, two strings and an
 * OverwriteExisting value. It is built through the Builder. invoke and copy both run a block on a
 * Builder and then call build. copy starts from the current values, so fields the block does not
 * set are carried over. equals and hashCode compare and mix the fields in the order they are
 * declared.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A step that copies the file.
 */
public class CopyStepDetails private constructor(builder: Builder) {
    /**
     * This nested value is compared and hashed through InputFileLocation's own equals and
     * hashCode.
     */
    public val destinationFileLocation: InputFileLocation? = builder.destinationFileLocation
    public val name: kotlin.String? = builder.name
    public val overwriteExisting: OverwriteExisting? = builder.overwriteExisting
    public val sourceFileLocation: kotlin.String? = builder.sourceFileLocation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CopyStepDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CopyStepDetails(")
        append("destinationFileLocation=$destinationFileLocation,")
        append("name=$name,")
        append("overwriteExisting=$overwriteExisting,")
        append("sourceFileLocation=$sourceFileLocation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only name set to "a" (hash 97), the result is ((0 * 31 + 97) * 31 + 0) * 31 + 0 =
        // 93217.
        var result = destinationFileLocation?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (overwriteExisting?.hashCode() ?: 0)
        result = 31 * result + (sourceFileLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can match, so null or a different type returns
        // false.
        if (other == null || this::class != other::class) return false

        other as CopyStepDetails

        if (destinationFileLocation != other.destinationFileLocation) return false
        if (name != other.name) return false
        if (overwriteExisting != other.overwriteExisting) return false
        if (sourceFileLocation != other.sourceFileLocation) return false

        return true
    }

    /**
     * Builder(this) takes the same destinationFileLocation reference. The new instance shares that
     * nested object unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CopyStepDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationFileLocation: InputFileLocation? = null
        public var name: kotlin.String? = null
        public var overwriteExisting: OverwriteExisting? = null
        public var sourceFileLocation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CopyStepDetails) : this() {
            this.destinationFileLocation = x.destinationFileLocation
            this.name = x.name
            this.overwriteExisting = x.overwriteExisting
            this.sourceFileLocation = x.sourceFileLocation
        }

        @PublishedApi
        internal fun build(): CopyStepDetails = CopyStepDetails(this)

        // Returns the builder unchanged, since every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
