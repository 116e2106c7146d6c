/*
 * Maps wire strings to a closed set of TLS session resumption modes, and SdkUnknown keeps any
 * other string so that parsing never fails. Each known mode's value holds the wire string, while
 * its toString gives the object name instead.
 */
package aws.sdk.kotlin.services.transfer.model

public sealed class TlsSessionResumptionMode {
    public abstract val value: kotlin.String

    public object Disabled : TlsSessionResumptionMode() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : TlsSessionResumptionMode() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public object Enforced : TlsSessionResumptionMode() {
        override val value: kotlin.String = "ENFORCED"

        override fun toString(): kotlin.String = "Enforced"
    }

    public data class SdkUnknown(
        override val value: kotlin.String
    ) : TlsSessionResumptionMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ENABLED" maps to Enabled, but "enabled"
         * becomes SdkUnknown("enabled").
         */
        public fun fromValue(value: kotlin.String): TlsSessionResumptionMode = when (value) {
            "ENFORCED" -> Enforced
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<TlsSessionResumptionMode> = values

        /**
         * Built once on first use, this list holds only the three known modes and never contains
         * SdkUnknown.
         */
        private val values: List<TlsSessionResumptionMode> by lazy {
            listOf(
                Disabled,
                Enabled,
                Enforced,
            )
        }
    }
}
