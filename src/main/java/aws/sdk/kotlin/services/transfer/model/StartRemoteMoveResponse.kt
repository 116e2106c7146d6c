/*
 * Holds the one required moveId of a StartRemoteMove result. Both the companion invoke and copy
 * fill a Builder through a lambda and then call build, which hands the builder to the private
 * constructor. The constructor throws IllegalArgumentException if moveId is still null.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of StartRemoteMove.
 */
public class StartRemoteMoveResponse private constructor(builder: Builder) {
    /**
     * Read once at construction, so later changes to the builder do not reach this object.
     */
    public val moveId: kotlin.String = requireNotNull(builder.moveId) { "A non-null value must be provided for moveId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartRemoteMoveResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartRemoteMoveResponse(")
        append("moveId=$moveId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = moveId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartRemoteMoveResponse

        if (moveId != other.moveId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartRemoteMoveResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var moveId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartRemoteMoveResponse) : this() {
            this.moveId = x.moveId
        }

        @PublishedApi
        internal fun build(): StartRemoteMoveResponse = StartRemoteMoveResponse(this)

        // Replaces a null moveId with an empty string and returns the same builder, so a build
        // that follows cannot fail on that check.
        internal fun correctErrors(): Builder {
            if (moveId == null) moveId = ""
            return this
        }
    }
}
