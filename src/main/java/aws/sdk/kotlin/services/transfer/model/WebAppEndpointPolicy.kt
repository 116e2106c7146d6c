/*
 * Maps the wire strings "FIPS" and "STANDARD" to singleton objects, while SdkUnknown keeps any
 * other string so it can be read back and sent again unchanged.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Whether a web app's endpoint uses FIPS.
 */
public sealed class WebAppEndpointPolicy {
    public abstract val value: kotlin.String

    public object Fips : WebAppEndpointPolicy() {
        override val value: kotlin.String = "FIPS"

        override fun toString(): kotlin.String = "Fips"
    }

    public object Standard : WebAppEndpointPolicy() {
        override val value: kotlin.String = "STANDARD"

        override fun toString(): kotlin.String = "Standard"
    }

    public data class SdkUnknown(override val value: kotlin.String) : WebAppEndpointPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "fips" becomes SdkUnknown("fips") rather than
         * Fips.
         */
        public fun fromValue(value: kotlin.String): WebAppEndpointPolicy = when (value) {
            "FIPS" -> Fips
            "STANDARD" -> Standard
            else -> SdkUnknown(value)
        }

        public fun values(): List<WebAppEndpointPolicy> = values

        /**
         * Lists only the two known objects and never includes SdkUnknown; the list is built on
         * first use.
         */
        private val values: List<WebAppEndpointPolicy> by lazy {
            listOf(
                Fips,
                Standard,
            )
        }
    }
}
