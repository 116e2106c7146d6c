/*
 * Maps the status strings FAILURE and SUCCESS to singleton objects and keeps any other string in
 * SdkUnknown, so unexpected values are kept instead of raising an exception.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The outcome a custom step reports.
 */
public sealed class CustomStepStatus {
    public abstract val value: kotlin.String

    public object Failure : CustomStepStatus() {
        override val value: kotlin.String = "FAILURE"

        override fun toString(): kotlin.String = "Failure"
    }

    public object Success : CustomStepStatus() {
        override val value: kotlin.String = "SUCCESS"

        override fun toString(): kotlin.String = "Success"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CustomStepStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "success" becomes SdkUnknown("success"), not
         * Success.
         */
        public fun fromValue(value: kotlin.String): CustomStepStatus = when (value) {
            "FAILURE" -> Failure
            "SUCCESS" -> Success
            else -> SdkUnknown(value)
        }

        public fun values(): List<CustomStepStatus> = values

        /**
         * Built once on first use, and lists only the two known objects, never an SdkUnknown.
         */
        private val values: List<CustomStepStatus> by lazy {
            listOf(
                Failure,
                Success,
            )
        }
    }
}
