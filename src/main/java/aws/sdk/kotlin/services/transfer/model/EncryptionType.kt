/*
 * Decodes the single known encryption type PGP to a singleton and keeps any other string as
 * SdkUnknown, so fromValue never throws. The value property returns the wire string.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * How a file to decrypt was encrypted.
 */
public sealed class EncryptionType {
    public abstract val value: kotlin.String

    public object Pgp : EncryptionType() {
        override val value: kotlin.String = "PGP"

        override fun toString(): kotlin.String = "Pgp"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EncryptionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): EncryptionType = when (value) {
            "PGP" -> Pgp
            else -> SdkUnknown(value)
        }

        /**
         * Always a one-element list. An SdkUnknown returned by fromValue is not in it.
         */
        public fun values(): List<EncryptionType> = values

        private val values: List<EncryptionType> by lazy {
            listOf(
                Pgp,
            )
        }
    }
}
