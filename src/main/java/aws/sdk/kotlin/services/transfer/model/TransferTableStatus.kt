/*
 * Turns the status text of one file in a connector transfer into one of four singleton objects.
 * Text that is not listed becomes an SdkUnknown that keeps the raw string. fromValue matches
 * exact, case-sensitive text, so queued in lower case yields SdkUnknown rather than Queued.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Status of one file of a connector's transfer.
 */
public sealed class TransferTableStatus {
    public abstract val value: kotlin.String

    public object Queued : TransferTableStatus() {
        override val value: kotlin.String = "QUEUED"

        override fun toString(): kotlin.String = "Queued"
    }

    public object InProgress : TransferTableStatus() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    public object Completed : TransferTableStatus() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : TransferTableStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * Its value round-trips: fromValue of an unmapped string gives back an object whose value is
     * that same string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TransferTableStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): TransferTableStatus = when (value) {
            "QUEUED" -> Queued
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<TransferTableStatus> = values

        /**
         * Lazily built list of the four known statuses in a fixed order; values() returns it and
         * it never contains SdkUnknown.
         */
        private val values: List<TransferTableStatus> by lazy {
            listOf(
                Queued,
                InProgress,
                Completed,
                Failed,
            )
        }
    }
}
