/*
 * Describes a file deletion step by its name and sourceFileLocation, both optional strings held in
 * an immutable object. Values flow from a Builder, set inside a block given to invoke or copy,
 * through build into the read-only properties. equals and hashCode compare both fields, so two
 * steps with the same name but different locations are unequal.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A step that deletes the file.
 */
public class DeleteStepDetails private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val sourceFileLocation: kotlin.String? = builder.sourceFileLocation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteStepDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteStepDetails(")
        append("name=$name,")
        append("sourceFileLocation=$sourceFileLocation")
        append(")")
    }

    /**
     * Starts from name's hash, or 0 if it is null, then multiplies by 31 and adds
     * sourceFileLocation's hash; with only sourceFileLocation set to "a" the result is 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (sourceFileLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteStepDetails

        if (name != other.name) return false
        if (sourceFileLocation != other.sourceFileLocation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteStepDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var sourceFileLocation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Carries both fields over, so copy keeps whichever ones its block leaves alone.
        @PublishedApi
        internal constructor(x: DeleteStepDetails) : this() {
            this.name = x.name
            this.sourceFileLocation = x.sourceFileLocation
        }

        @PublishedApi
        internal fun build(): DeleteStepDetails = DeleteStepDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
