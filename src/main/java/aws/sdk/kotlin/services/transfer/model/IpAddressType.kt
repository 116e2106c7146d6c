/*
 * Lists the two known endpoint IP address types as singletons, and SdkUnknown keeps any other
 * string exactly as given.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The IP address type of an endpoint.
 */
public sealed class IpAddressType {
    public abstract val value: kotlin.String

    public object Dualstack : IpAddressType() {
        override val value: kotlin.String = "DUALSTACK"

        override fun toString(): kotlin.String = "Dualstack"
    }

    public object Ipv4 : IpAddressType() {
        override val value: kotlin.String = "IPV4"

        override fun toString(): kotlin.String = "Ipv4"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IpAddressType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so "ipv4" in lower case becomes SdkUnknown("ipv4") rather than Ipv4.
         */
        public fun fromValue(value: kotlin.String): IpAddressType = when (value) {
            "DUALSTACK" -> Dualstack
            "IPV4" -> Ipv4
            else -> SdkUnknown(value)
        }

        public fun values(): List<IpAddressType> = values

        /**
         * Holds only Dualstack and Ipv4, never SdkUnknown. The list is built on the first call to
         * values().
         */
        private val values: List<IpAddressType> by lazy {
            listOf(
                Dualstack,
                Ipv4,
            )
        }
    }
}
