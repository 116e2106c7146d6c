/*
 * Wraps the AS2 transport string: "HTTP" maps to the single known object Http, and any other
 * string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The transport of AS2 messages.
 */
public sealed class As2Transport {
    public abstract val value: kotlin.String

    public object Http : As2Transport() {
        override val value: kotlin.String = "HTTP"

        override fun toString(): kotlin.String = "Http"
    }

    public data class SdkUnknown(override val value: kotlin.String) : As2Transport() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: "http" becomes SdkUnknown("http"), not Http.
         */
        public fun fromValue(value: kotlin.String): As2Transport = when (value) {
            "HTTP" -> Http
            else -> SdkUnknown(value)
        }

        public fun values(): List<As2Transport> = values

        private val values: List<As2Transport> by lazy {
            listOf(
                Http,
            )
        }
    }
}
