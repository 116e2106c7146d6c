/*
 * Maps the wire strings "PUBLIC" and "VPC" to singleton objects, while SdkUnknown carries any
 * other string so its value round-trips unchanged.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The kind of a web app's endpoint.
 */
public sealed class WebAppEndpointType {
    public abstract val value: kotlin.String

    public object Public : WebAppEndpointType() {
        override val value: kotlin.String = "PUBLIC"

        override fun toString(): kotlin.String = "Public"
    }

    public object Vpc : WebAppEndpointType() {
        override val value: kotlin.String = "VPC"

        override fun toString(): kotlin.String = "Vpc"
    }

    public data class SdkUnknown(override val value: kotlin.String) : WebAppEndpointType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lookup is an exact string match, so "vpc" yields SdkUnknown("vpc") and not Vpc.
         */
        public fun fromValue(value: kotlin.String): WebAppEndpointType = when (value) {
            "PUBLIC" -> Public
            "VPC" -> Vpc
            else -> SdkUnknown(value)
        }

        public fun values(): List<WebAppEndpointType> = values

        /**
         * Holds only Public and Vpc, built lazily on first access; SdkUnknown never appears here.
         */
        private val values: List<WebAppEndpointType> by lazy {
            listOf(
                Public,
                Vpc,
            )
        }
    }
}
