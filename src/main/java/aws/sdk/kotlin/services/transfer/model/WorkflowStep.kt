/*
 * Describes one workflow step as a type plus five optional detail objects, one for each step kind.
 * All six fields are nullable and independent of each other. The constructor stores whatever
 * combination the builder holds, so which details are present depends only on what the caller set.
 * Instances come from the companion invoke or from copy through the nested Builder. Equality and
 * hashing span all six fields in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One step of a workflow: its type and the details of that type.
 */
public class WorkflowStep private constructor(builder: Builder) {
    public val copyStepDetails: CopyStepDetails? = builder.copyStepDetails
    public val customStepDetails: CustomStepDetails? = builder.customStepDetails
    public val decryptStepDetails: DecryptStepDetails? = builder.decryptStepDetails
    public val deleteStepDetails: DeleteStepDetails? = builder.deleteStepDetails
    public val tagStepDetails: TagStepDetails? = builder.tagStepDetails
    public val type: WorkflowStepType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowStep = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkflowStep(")
        append("copyStepDetails=$copyStepDetails,")
        append("customStepDetails=$customStepDetails,")
        append("decryptStepDetails=$decryptStepDetails,")
        append("deleteStepDetails=$deleteStepDetails,")
        append("tagStepDetails=$tagStepDetails,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // If only type is set, every earlier step yields 0, so the final result equals type's own
        // hash.
        var result = copyStepDetails?.hashCode() ?: 0
        result = 31 * result + (customStepDetails?.hashCode() ?: 0)
        result = 31 * result + (decryptStepDetails?.hashCode() ?: 0)
        result = 31 * result + (deleteStepDetails?.hashCode() ?: 0)
        result = 31 * result + (tagStepDetails?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkflowStep

        if (copyStepDetails != other.copyStepDetails) return false
        if (customStepDetails != other.customStepDetails) return false
        if (decryptStepDetails != other.decryptStepDetails) return false
        if (deleteStepDetails != other.deleteStepDetails) return false
        if (tagStepDetails != other.tagStepDetails) return false
        // type compares through WorkflowStepType equality: known kinds are singleton objects, and
        // SdkUnknown values compare by their string.
        if (type != other.type) return false

        return true
    }

    /**
     * The Builder starts from this step's six fields, so a block that only sets type keeps every
     * detail object already present.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkflowStep = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var copyStepDetails: CopyStepDetails? = null
        public var customStepDetails: CustomStepDetails? = null
        public var decryptStepDetails: DecryptStepDetails? = null
        public var deleteStepDetails: DeleteStepDetails? = null
        public var tagStepDetails: TagStepDetails? = null
        public var type: WorkflowStepType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowStep) : this() {
            this.copyStepDetails = x.copyStepDetails
            this.customStepDetails = x.customStepDetails
            this.decryptStepDetails = x.decryptStepDetails
            this.deleteStepDetails = x.deleteStepDetails
            this.tagStepDetails = x.tagStepDetails
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): WorkflowStep = WorkflowStep(this)

        // No field is required, so no defaults are filled in and the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
