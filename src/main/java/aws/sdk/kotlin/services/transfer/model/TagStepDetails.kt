/*
 * Describes a step that tags a file, holding an optional name, an optional sourceFileLocation
 * string and an optional list of S3Tag. Values travel one way: a lambda sets them on the Builder,
 * build passes the builder to the private constructor, and each field is read once there. copy
 * first loads a builder from an existing instance, so the lambda only has to change what differs.
 * None of the three fields is checked.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A step that tags the file.
 */
public class TagStepDetails private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val sourceFileLocation: kotlin.String? = builder.sourceFileLocation
    public val tags: List<S3Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagStepDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TagStepDetails(")
        append("name=$name,")
        append("sourceFileLocation=$sourceFileLocation,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (sourceFileLocation?.hashCode() ?: 0)
        // Folds in three fields with factor 31. For name hash 1, location hash 2 and tags hash 3,
        // the steps are 1, then 31 + 2 = 33, then 31 * 33 + 3 = 1026.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagStepDetails

        if (name != other.name) return false
        if (sourceFileLocation != other.sourceFileLocation) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagStepDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var sourceFileLocation: kotlin.String? = null
        public var tags: List<S3Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagStepDetails) : this() {
            this.name = x.name
            this.sourceFileLocation = x.sourceFileLocation
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagStepDetails = TagStepDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
