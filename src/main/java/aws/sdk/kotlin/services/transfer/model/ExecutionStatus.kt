/*
 * Decodes the four execution status strings to singleton objects through fromValue and keeps any
 * other string as SdkUnknown. value returns the wire string for each, and values() lists the four
 * named objects in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Where an execution stands.
 */
public sealed class ExecutionStatus {
    public abstract val value: kotlin.String

    public object Completed : ExecutionStatus() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    /**
     * Inside ExecutionStatus this object shadows kotlin.Exception, so code in this class that
     * means the Kotlin type must name it in full.
     */
    public object Exception : ExecutionStatus() {
        override val value: kotlin.String = "EXCEPTION"

        override fun toString(): kotlin.String = "Exception"
    }

    public object HandlingException : ExecutionStatus() {
        override val value: kotlin.String = "HANDLING_EXCEPTION"

        override fun toString(): kotlin.String = "HandlingException"
    }

    public object InProgress : ExecutionStatus() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "HANDLING_EXCEPTION" returns HandlingException, not Exception, because each
         * branch needs the whole string to match.
         */
        public fun fromValue(value: kotlin.String): ExecutionStatus = when (value) {
            "COMPLETED" -> Completed
            "EXCEPTION" -> Exception
            "HANDLING_EXCEPTION" -> HandlingException
            "IN_PROGRESS" -> InProgress
            else -> SdkUnknown(value)
        }

        public fun values(): List<ExecutionStatus> = values

        private val values: List<ExecutionStatus> by lazy {
            listOf(
                Completed,
                Exception,
                HandlingException,
                InProgress,
            )
        }
    }
}
