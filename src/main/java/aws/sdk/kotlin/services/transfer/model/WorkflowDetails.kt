/*
 * Groups the workflows a server runs on completed uploads and on partial uploads, as two optional
 * lists of WorkflowDetail. Instances are built only through the nested Builder, via the companion
 * invoke or copy. Equality and hashing defer to each list's own equals and hashCode, which in turn
 * rely on WorkflowDetail's.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The workflows a server runs on uploads.
 */
public class WorkflowDetails private constructor(builder: Builder) {
    public val onPartialUpload: List<WorkflowDetail>? = builder.onPartialUpload
    public val onUpload: List<WorkflowDetail>? = builder.onUpload

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkflowDetails(")
        append("onPartialUpload=$onPartialUpload,")
        append("onUpload=$onUpload")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list and an empty list are not interchangeable: null hashes to 0, and equals
        // treats it as unequal to an empty list.
        var result = onPartialUpload?.hashCode() ?: 0
        result = 31 * result + (onUpload?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkflowDetails

        if (onPartialUpload != other.onPartialUpload) return false
        if (onUpload != other.onUpload) return false

        return true
    }

    /**
     * The new instance receives the same list objects as this one unless the block assigns new
     * lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkflowDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var onPartialUpload: List<WorkflowDetail>? = null
        public var onUpload: List<WorkflowDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowDetails) : this() {
            this.onPartialUpload = x.onPartialUpload
            this.onUpload = x.onUpload
        }

        @PublishedApi
        internal fun build(): WorkflowDetails = WorkflowDetails(this)

        // Both lists are optional, so no default is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
