/*
 * Models a transfer protocol as four named singletons plus SdkUnknown for any other string.
 * fromValue maps a wire string to its case, value maps back, and values lists the four named
 * cases.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * A file transfer protocol a server speaks.
 */
public sealed class Protocol {
    public abstract val value: kotlin.String

    public object As2 : Protocol() {
        override val value: kotlin.String = "AS2"

        override fun toString(): kotlin.String = "As2"
    }

    public object Ftp : Protocol() {
        override val value: kotlin.String = "FTP"

        override fun toString(): kotlin.String = "Ftp"
    }

    public object Ftps : Protocol() {
        override val value: kotlin.String = "FTPS"

        override fun toString(): kotlin.String = "Ftps"
    }

    public object Sftp : Protocol() {
        override val value: kotlin.String = "SFTP"

        override fun toString(): kotlin.String = "Sftp"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Protocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each string is checked against the whole wire string exactly. For example, "FTPS" gives
         * Ftps rather than matching Ftp, and "ftp" gives SdkUnknown("ftp").
         */
        public fun fromValue(value: kotlin.String): Protocol = when (value) {
            "AS2" -> As2
            "FTP" -> Ftp
            "FTPS" -> Ftps
            "SFTP" -> Sftp
            else -> SdkUnknown(value)
        }

        public fun values(): List<Protocol> = values

        /**
         * Created once on first use, in declaration order, and limited to the four named cases.
         */
        private val values: List<Protocol> by lazy {
            listOf(
                As2,
                Ftp,
                Ftps,
                Sftp,
            )
        }
    }
}
