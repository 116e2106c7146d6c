/*
 * Maps the certificate usage strings SIGNING, ENCRYPTION and TLS to singletons and keeps any other
 * string in SdkUnknown.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * What a certificate is used for.
 */
public sealed class CertificateUsageType {
    public abstract val value: kotlin.String

    public object Signing : CertificateUsageType() {
        override val value: kotlin.String = "SIGNING"

        override fun toString(): kotlin.String = "Signing"
    }

    public object Encryption : CertificateUsageType() {
        override val value: kotlin.String = "ENCRYPTION"

        override fun toString(): kotlin.String = "Encryption"
    }

    public object Tls : CertificateUsageType() {
        override val value: kotlin.String = "TLS"

        override fun toString(): kotlin.String = "Tls"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CertificateUsageType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lookup is an exact string match, so only "TLS" selects Tls; "Tls" or "tls" falls through
         * to SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): CertificateUsageType = when (value) {
            "SIGNING" -> Signing
            "ENCRYPTION" -> Encryption
            "TLS" -> Tls
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateUsageType> = values

        /**
         * Computed once, on the first values() call. SdkUnknown entries never appear, so this list
         * cannot enumerate strings beyond the three known ones.
         */
        private val values: List<CertificateUsageType> by lazy {
            listOf(
                Signing,
                Encryption,
                Tls,
            )
        }
    }
}
