/*
 * Maps the five step kinds COPY, CUSTOM, DECRYPT, DELETE and TAG between wire strings and
 * singleton objects, while SdkUnknown carries any other string unchanged.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The kind of a workflow step.
 */
public sealed class WorkflowStepType {
    public abstract val value: kotlin.String

    public object Copy : WorkflowStepType() {
        override val value: kotlin.String = "COPY"

        override fun toString(): kotlin.String = "Copy"
    }

    public object Custom : WorkflowStepType() {
        override val value: kotlin.String = "CUSTOM"

        override fun toString(): kotlin.String = "Custom"
    }

    public object Decrypt : WorkflowStepType() {
        override val value: kotlin.String = "DECRYPT"

        override fun toString(): kotlin.String = "Decrypt"
    }

    public object Delete : WorkflowStepType() {
        override val value: kotlin.String = "DELETE"

        override fun toString(): kotlin.String = "Delete"
    }

    public object Tag : WorkflowStepType() {
        override val value: kotlin.String = "TAG"

        override fun toString(): kotlin.String = "Tag"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal, and toString shows
     * the raw value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : WorkflowStepType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lookup is an exact match, so "Copy" is not "COPY" and yields SdkUnknown("Copy"). Reading
         * value on any result gives back the input string.
         */
        public fun fromValue(value: kotlin.String): WorkflowStepType = when (value) {
            "COPY" -> Copy
            "CUSTOM" -> Custom
            "DECRYPT" -> Decrypt
            "DELETE" -> Delete
            "TAG" -> Tag
            else -> SdkUnknown(value)
        }

        public fun values(): List<WorkflowStepType> = values

        /**
         * Lists the five known kinds in declaration order, built once on first access; SdkUnknown
         * is never included.
         */
        private val values: List<WorkflowStepType> by lazy {
            listOf(
                Copy,
                Custom,
                Decrypt,
                Delete,
                Tag,
            )
        }
    }
}
