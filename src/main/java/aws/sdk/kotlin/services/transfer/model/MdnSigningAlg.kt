/*
 * Models the MDN signing algorithm as six named singletons plus SdkUnknown for any other string.
 * Each case stores its wire string in value. The companion converts strings back to cases with
 * fromValue and lists the named cases with values.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Signing algorithm of AS2 MDNs.
 */
public sealed class MdnSigningAlg {
    public abstract val value: kotlin.String

    public object Sha256 : MdnSigningAlg() {
        override val value: kotlin.String = "SHA256"

        override fun toString(): kotlin.String = "Sha256"
    }

    public object Sha384 : MdnSigningAlg() {
        override val value: kotlin.String = "SHA384"

        override fun toString(): kotlin.String = "Sha384"
    }

    public object Sha512 : MdnSigningAlg() {
        override val value: kotlin.String = "SHA512"

        override fun toString(): kotlin.String = "Sha512"
    }

    public object Sha1 : MdnSigningAlg() {
        override val value: kotlin.String = "SHA1"

        override fun toString(): kotlin.String = "Sha1"
    }

    public object None : MdnSigningAlg() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    /**
     * Default and None are separate cases with different wire strings ("DEFAULT" and "NONE"), so
     * neither maps to the other.
     */
    public object Default : MdnSigningAlg() {
        override val value: kotlin.String = "DEFAULT"

        override fun toString(): kotlin.String = "Default"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MdnSigningAlg() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares the whole string exactly. For example, "SHA1" gives Sha1, while "sha1" or
         * "SHA-1" falls through to SdkUnknown with the string kept unchanged.
         */
        public fun fromValue(value: kotlin.String): MdnSigningAlg = when (value) {
            "SHA256" -> Sha256
            "SHA384" -> Sha384
            "SHA512" -> Sha512
            "SHA1" -> Sha1
            "NONE" -> None
            "DEFAULT" -> Default
            else -> SdkUnknown(value)
        }

        public fun values(): List<MdnSigningAlg> = values

        /**
         * Lazily created list of the six named cases in declaration order. Unknown values are
         * never added to it.
         */
        private val values: List<MdnSigningAlg> by lazy {
            listOf(
                Sha256,
                Sha384,
                Sha512,
                Sha1,
                None,
                Default,
            )
        }
    }
}
