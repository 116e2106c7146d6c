/*
 * Maps signing algorithm strings onto five fixed objects, None among them. SdkUnknown keeps any
 * other string, so value always returns the parsed string. None is a real option object, distinct
 * from a null SigningAlg.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Signing algorithm of AS2 messages.
 */
public sealed class SigningAlg {
    public abstract val value: kotlin.String

    public object Sha256 : SigningAlg() {
        override val value: kotlin.String = "SHA256"

        /**
         * Prints "Sha256", while value is "SHA256"; use value for the string form.
         */
        override fun toString(): kotlin.String = "Sha256"
    }

    public object Sha384 : SigningAlg() {
        override val value: kotlin.String = "SHA384"

        override fun toString(): kotlin.String = "Sha384"
    }

    public object Sha512 : SigningAlg() {
        override val value: kotlin.String = "SHA512"

        override fun toString(): kotlin.String = "Sha512"
    }

    public object Sha1 : SigningAlg() {
        override val value: kotlin.String = "SHA1"

        override fun toString(): kotlin.String = "Sha1"
    }

    public object None : SigningAlg() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SigningAlg() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match. For example, "sha256" and "SHA-256" both become SdkUnknown
         * with that string.
         */
        public fun fromValue(value: kotlin.String): SigningAlg = when (value) {
            "SHA256" -> Sha256
            "SHA384" -> Sha384
            "SHA512" -> Sha512
            "SHA1" -> Sha1
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        /**
         * Returns the five known objects in declared order, Sha256 first and None last, without
         * SdkUnknown.
         */
        public fun values(): List<SigningAlg> = values

        private val values: List<SigningAlg> by lazy {
            listOf(
                Sha256,
                Sha384,
                Sha512,
                Sha1,
                None,
            )
        }
    }
}
