/*
 * Maps resource-type strings onto two fixed objects. SdkUnknown holds any other string, and
 * because it is a data class, two unknowns with the same value are equal.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The kind of resource a security policy applies to.
 */
public sealed class SecurityPolicyResourceType {
    public abstract val value: kotlin.String

    public object Connector : SecurityPolicyResourceType() {
        override val value: kotlin.String = "CONNECTOR"

        /**
         * Prints "Connector" while value holds "CONNECTOR", so use value whenever the string form
         * is needed.
         */
        override fun toString(): kotlin.String = "Connector"
    }

    public object Server : SecurityPolicyResourceType() {
        override val value: kotlin.String = "SERVER"

        override fun toString(): kotlin.String = "Server"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SecurityPolicyResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact string comparison: "server" is not matched and becomes SdkUnknown("server").
         */
        public fun fromValue(value: kotlin.String): SecurityPolicyResourceType = when (value) {
            "CONNECTOR" -> Connector
            "SERVER" -> Server
            else -> SdkUnknown(value)
        }

        /**
         * Returns Connector and Server in that order, building the list lazily on first use.
         */
        public fun values(): List<SecurityPolicyResourceType> = values

        private val values: List<SecurityPolicyResourceType> by lazy {
            listOf(
                Connector,
                Server,
            )
        }
    }
}
