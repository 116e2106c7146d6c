/*
 * Decodes the eight failure-kind strings of a workflow step to singleton objects through fromValue
 * and keeps any other string as SdkUnknown, so decoding never throws. value returns the wire
 * string, toString returns the Kotlin name, and values() returns the eight named objects in
 * declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The kind of failure of a step.
 */
public sealed class ExecutionErrorType {
    public abstract val value: kotlin.String

    public object AlreadyExists : ExecutionErrorType() {
        override val value: kotlin.String = "ALREADY_EXISTS"

        override fun toString(): kotlin.String = "AlreadyExists"
    }

    public object BadRequest : ExecutionErrorType() {
        override val value: kotlin.String = "BAD_REQUEST"

        override fun toString(): kotlin.String = "BadRequest"
    }

    public object CustomStepFailed : ExecutionErrorType() {
        override val value: kotlin.String = "CUSTOM_STEP_FAILED"

        override fun toString(): kotlin.String = "CustomStepFailed"
    }

    public object InternalServerError : ExecutionErrorType() {
        override val value: kotlin.String = "INTERNAL_SERVER_ERROR"

        override fun toString(): kotlin.String = "InternalServerError"
    }

    public object NotFound : ExecutionErrorType() {
        override val value: kotlin.String = "NOT_FOUND"

        override fun toString(): kotlin.String = "NotFound"
    }

    public object PermissionDenied : ExecutionErrorType() {
        override val value: kotlin.String = "PERMISSION_DENIED"

        override fun toString(): kotlin.String = "PermissionDenied"
    }

    public object Throttled : ExecutionErrorType() {
        override val value: kotlin.String = "THROTTLED"

        override fun toString(): kotlin.String = "Throttled"
    }

    public object Timeout : ExecutionErrorType() {
        override val value: kotlin.String = "TIMEOUT"

        override fun toString(): kotlin.String = "Timeout"
    }

    /**
     * Holds any string not matched in fromValue. ExecutionError.Builder.correctErrors uses one
     * with an empty value as its default type. As a data class, two instances with the same value
     * are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExecutionErrorType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive whole-string match. For example, "TIMEOUT" returns Timeout, while
         * "Timeout" returns SdkUnknown("Timeout"). The named objects are singletons, so === holds
         * between two decodes of the same known string.
         */
        public fun fromValue(value: kotlin.String): ExecutionErrorType = when (value) {
            "ALREADY_EXISTS" -> AlreadyExists
            "BAD_REQUEST" -> BadRequest
            "CUSTOM_STEP_FAILED" -> CustomStepFailed
            "INTERNAL_SERVER_ERROR" -> InternalServerError
            "NOT_FOUND" -> NotFound
            "PERMISSION_DENIED" -> PermissionDenied
            "THROTTLED" -> Throttled
            "TIMEOUT" -> Timeout
            else -> SdkUnknown(value)
        }

        public fun values(): List<ExecutionErrorType> = values

        /**
         * Built once, on the first values() call. A new member must be added here as well as in
         * fromValue, or it would decode but not be listed.
         */
        private val values: List<ExecutionErrorType> by lazy {
            listOf(
                AlreadyExists,
                BadRequest,
                CustomStepFailed,
                InternalServerError,
                NotFound,
                PermissionDenied,
                Throttled,
                Timeout,
            )
        }
    }
}
