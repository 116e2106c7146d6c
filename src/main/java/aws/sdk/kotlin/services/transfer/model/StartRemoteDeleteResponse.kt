/*
 * Carries the identifier of a started remote delete call. Instances come only from the nested
 * Builder, and the constructor's requireNotNull guarantees deleteId is never null once built.
 */
package aws.sdk.kotlin.services.transfer.model

public class StartRemoteDeleteResponse private constructor(builder: Builder) {
    /**
     * Returns the unique identifier for this delete call.
     */
    public val deleteId: kotlin.String = requireNotNull(builder.deleteId) { "A non-null value must be provided for deleteId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartRemoteDeleteResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartRemoteDeleteResponse(")
        append("deleteId=$deleteId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deleteId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using an is-check, so only exact
        // StartRemoteDeleteResponse instances can be equal, and then only by deleteId.
        if (other == null || this::class != other::class) return false

        other as StartRemoteDeleteResponse

        if (deleteId != other.deleteId) return false

        return true
    }

    /**
     * Starts from a Builder prefilled with deleteId, applies the block, and builds again, so
     * setting deleteId to null in the block throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartRemoteDeleteResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Returns the unique identifier for this delete call.
         */
        public var deleteId: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: StartRemoteDeleteResponse) : this() {
            this.deleteId = x.deleteId
        }

        @PublishedApi
        internal fun build(): StartRemoteDeleteResponse = StartRemoteDeleteResponse(this)

        // Fills a null deleteId with an empty string and returns the same builder, so a following
        // build succeeds. An existing value, even an empty one, is left unchanged.
        internal fun correctErrors(): Builder {
            if (deleteId == null) {
                deleteId = ""
            }
            return this
        }
    }
}
