/*
 * Represents AS2 compression as Zlib, Disabled or SdkUnknown holding the raw string, so an
 * As2ConnectorConfig can carry a value this type does not recognize.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Compression of AS2 messages.
 */
public sealed class CompressionEnum {
    public abstract val value: kotlin.String

    public object Zlib : CompressionEnum() {
        override val value: kotlin.String = "ZLIB"

        override fun toString(): kotlin.String = "Zlib"
    }

    public object Disabled : CompressionEnum() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CompressionEnum() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("ZLIB") returns the Zlib object, and Zlib.value turns it back into "ZLIB",
         * completing the round trip.
         */
        public fun fromValue(value: kotlin.String): CompressionEnum = when (value) {
            "ZLIB" -> Zlib
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<CompressionEnum> = values

        private val values: List<CompressionEnum> by lazy {
            listOf(
                Zlib,
                Disabled,
            )
        }
    }
}
