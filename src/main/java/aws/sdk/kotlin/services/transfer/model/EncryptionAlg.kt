/*
 * Decodes the five AS2 encryption algorithm strings, including NONE, to singleton objects through
 * fromValue. Any other string is kept as SdkUnknown, so a value unknown here still round-trips
 * through value. values() lists the five named objects in declaration order.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Encryption algorithm of AS2 messages.
 */
public sealed class EncryptionAlg {
    public abstract val value: kotlin.String

    public object Aes128Cbc : EncryptionAlg() {
        override val value: kotlin.String = "AES128_CBC"

        override fun toString(): kotlin.String = "Aes128Cbc"
    }

    public object Aes192Cbc : EncryptionAlg() {
        override val value: kotlin.String = "AES192_CBC"

        override fun toString(): kotlin.String = "Aes192Cbc"
    }

    public object Aes256Cbc : EncryptionAlg() {
        override val value: kotlin.String = "AES256_CBC"

        override fun toString(): kotlin.String = "Aes256Cbc"
    }

    public object DesEde3Cbc : EncryptionAlg() {
        override val value: kotlin.String = "DES_EDE3_CBC"

        override fun toString(): kotlin.String = "DesEde3Cbc"
    }

    /**
     * Named None but a real member, distinct from a Kotlin null. fromValue("NONE") returns it.
     */
    public object None : EncryptionAlg() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EncryptionAlg() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match on the wire string. For example, "aes256_cbc" gives
         * SdkUnknown("aes256_cbc"), not Aes256Cbc.
         */
        public fun fromValue(value: kotlin.String): EncryptionAlg = when (value) {
            "AES128_CBC" -> Aes128Cbc
            "AES192_CBC" -> Aes192Cbc
            "AES256_CBC" -> Aes256Cbc
            "DES_EDE3_CBC" -> DesEde3Cbc
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        public fun values(): List<EncryptionAlg> = values

        /**
         * lazy builds the list once, thread-safely by default, on the first values() call.
         * SdkUnknown never appears in it.
         */
        private val values: List<EncryptionAlg> by lazy {
            listOf(
                Aes128Cbc,
                Aes192Cbc,
                Aes256Cbc,
                DesEde3Cbc,
                None,
            )
        }
    }
}
