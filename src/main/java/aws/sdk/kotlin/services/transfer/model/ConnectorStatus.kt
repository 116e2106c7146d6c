/*
 * Maps connector state strings to three singleton objects, plus an SdkUnknown data class that
 * keeps any other string. Every case exposes its wire string through value. The companion converts
 * a string to a case with fromValue, and values lists the known cases.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * State of a connector.
 */
public sealed class ConnectorStatus {
    public abstract val value: kotlin.String

    public object Active : ConnectorStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Errored : ConnectorStatus() {
        override val value: kotlin.String = "ERRORED"

        override fun toString(): kotlin.String = "Errored"
    }

    public object Pending : ConnectorStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ConnectorStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive. "ACTIVE" gives Active, but "active" falls through
         * to SdkUnknown("active"), whose value still returns the input unchanged.
         */
        public fun fromValue(value: kotlin.String): ConnectorStatus = when (value) {
            "ACTIVE" -> Active
            "ERRORED" -> Errored
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        public fun values(): List<ConnectorStatus> = values

        /**
         * The list is built once, on first access. It holds only the three named states and never
         * an SdkUnknown.
         */
        private val values: List<ConnectorStatus> by lazy {
            listOf(
                Active,
                Errored,
                Pending,
            )
        }
    }
}
