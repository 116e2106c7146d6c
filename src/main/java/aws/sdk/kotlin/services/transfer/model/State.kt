/*
 * Maps the server state strings of the wire to Kotlin objects and back. Each known string has one
 * singleton whose value is that string, and fromValue picks the singleton by exact, case-sensitive
 * match. Any other string, including an empty one, becomes a new SdkUnknown that keeps the raw
 * text, so unknown states are kept rather than rejected.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The state of a server.
 */
public sealed class State {
    public abstract val value: kotlin.String

    public object Offline : State() {
        override val value: kotlin.String = "OFFLINE"

        override fun toString(): kotlin.String = "Offline"
    }

    public object Online : State() {
        override val value: kotlin.String = "ONLINE"

        override fun toString(): kotlin.String = "Online"
    }

    public object StartFailed : State() {
        override val value: kotlin.String = "START_FAILED"

        override fun toString(): kotlin.String = "StartFailed"
    }

    public object Starting : State() {
        override val value: kotlin.String = "STARTING"

        override fun toString(): kotlin.String = "Starting"
    }

    public object StopFailed : State() {
        override val value: kotlin.String = "STOP_FAILED"

        override fun toString(): kotlin.String = "StopFailed"
    }

    public object Stopping : State() {
        override val value: kotlin.String = "STOPPING"

        override fun toString(): kotlin.String = "Stopping"
    }

    /**
     * A data class, so two SdkUnknown instances with the same value are equal even though
     * fromValue makes a new one on every call.
     */
    public data class SdkUnknown(override val value: kotlin.String) : State() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): State = when (value) {
            "OFFLINE" -> Offline
            "ONLINE" -> Online
            "START_FAILED" -> StartFailed
            "STARTING" -> Starting
            "STOP_FAILED" -> StopFailed
            "STOPPING" -> Stopping
            else -> SdkUnknown(value)
        }

        public fun values(): List<State> = values

        /**
         * Built on first use and shared after that; it lists the six known states only, never
         * SdkUnknown.
         */
        private val values: List<State> by lazy {
            listOf(
                Offline,
                Online,
                StartFailed,
                Starting,
                StopFailed,
                Stopping,
            )
        }
    }
}
