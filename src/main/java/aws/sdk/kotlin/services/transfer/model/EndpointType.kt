/*
 * Decodes the endpoint type strings PUBLIC, VPC and VPC_ENDPOINT to singleton objects through
 * fromValue and keeps any other string as SdkUnknown. The value property returns the wire string,
 * while toString gives the Kotlin name instead.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The type of a server's endpoint.
 */
public sealed class EndpointType {
    public abstract val value: kotlin.String

    public object Public : EndpointType() {
        override val value: kotlin.String = "PUBLIC"

        override fun toString(): kotlin.String = "Public"
    }

    /**
     * Matched only by the exact string VPC. VPC_ENDPOINT goes to VpcEndpoint, because when
     * compares whole strings, not prefixes.
     */
    public object Vpc : EndpointType() {
        override val value: kotlin.String = "VPC"

        override fun toString(): kotlin.String = "Vpc"
    }

    public object VpcEndpoint : EndpointType() {
        override val value: kotlin.String = "VPC_ENDPOINT"

        override fun toString(): kotlin.String = "VpcEndpoint"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EndpointType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): EndpointType = when (value) {
            "PUBLIC" -> Public
            "VPC" -> Vpc
            "VPC_ENDPOINT" -> VpcEndpoint
            else -> SdkUnknown(value)
        }

        /**
         * Returns the three named objects in declaration order, never SdkUnknown.
         */
        public fun values(): List<EndpointType> = values

        private val values: List<EndpointType> by lazy {
            listOf(
                Public,
                Vpc,
                VpcEndpoint,
            )
        }
    }
}
