/*
 * Models the content type setting as two named singletons plus SdkUnknown for any other string.
 * fromValue parses a wire string and value returns it.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Whether the AS2 Content-Type is kept.
 */
public sealed class PreserveContentType {
    public abstract val value: kotlin.String

    public object Enabled : PreserveContentType() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : PreserveContentType() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PreserveContentType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only. For example, "Enabled" in mixed case becomes SdkUnknown("Enabled").
         */
        public fun fromValue(value: kotlin.String): PreserveContentType = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<PreserveContentType> = values

        /**
         * Lists Enabled and Disabled, is built on first use, and never includes SdkUnknown.
         */
        private val values: List<PreserveContentType> by lazy {
            listOf(
                Enabled,
                Disabled,
            )
        }
    }
}
