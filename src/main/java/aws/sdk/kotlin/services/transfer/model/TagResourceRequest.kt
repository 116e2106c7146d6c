/*
 * Groups an optional arn with an optional list of Tag for a TagResource call; both are set on a
 * Builder inside a lambda and then built without checks. Equality and hashing go through the
 * list's own equals and hashCode, so two requests match only when their tags are equal and in the
 * same order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The tags to put on a resource.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TagResourceRequest(")
        append("arn=$arn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        // With arn null and tags null this gives 31 * 0 + 0 = 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceRequest

        if (arn != other.arn) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourceRequest) : this() {
            this.arn = x.arn
            // Copies the list reference, not its elements, so a request made with copy shares the
            // same list object as the original.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
