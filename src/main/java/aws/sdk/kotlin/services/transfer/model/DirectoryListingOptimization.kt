/*
 * Maps the wire strings DISABLED and ENABLED to singleton objects and keeps any other string as
 * SdkUnknown, so fromValue never fails on a value not listed here. The value property encodes back
 * to the exact wire string.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Whether S3 directory listings are optimized.
 */
public sealed class DirectoryListingOptimization {
    public abstract val value: kotlin.String

    public object Disabled : DirectoryListingOptimization() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : DirectoryListingOptimization() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    /**
     * Wraps an unlisted string unchanged. As a data class, two SdkUnknown holding equal strings
     * are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DirectoryListingOptimization() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DirectoryListingOptimization = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<DirectoryListingOptimization> = values

        /**
         * Holds only the two named objects and never SdkUnknown. The list is built on the first
         * call of values().
         */
        private val values: List<DirectoryListingOptimization> by lazy {
            listOf(
                Disabled,
                Enabled,
            )
        }
    }
}
