/*
 * Maps protocol strings onto two fixed objects, and SdkUnknown keeps any other string. That way
 * value returns exactly the string that was read.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * A protocol a security policy applies to.
 */
public sealed class SecurityPolicyProtocol {
    public abstract val value: kotlin.String

    public object Ftps : SecurityPolicyProtocol() {
        override val value: kotlin.String = "FTPS"

        /**
         * toString returns the Kotlin name, not the protocol string; Ftps.value is "FTPS".
         */
        override fun toString(): kotlin.String = "Ftps"
    }

    public object Sftp : SecurityPolicyProtocol() {
        override val value: kotlin.String = "SFTP"

        override fun toString(): kotlin.String = "Sftp"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SecurityPolicyProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ftps" yields SdkUnknown("ftps").
         */
        public fun fromValue(value: kotlin.String): SecurityPolicyProtocol = when (value) {
            "FTPS" -> Ftps
            "SFTP" -> Sftp
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects, never SdkUnknown. The list is built on first call and then
         * reused.
         */
        public fun values(): List<SecurityPolicyProtocol> = values

        private val values: List<SecurityPolicyProtocol> by lazy {
            listOf(
                Ftps,
                Sftp,
            )
        }
    }
}
