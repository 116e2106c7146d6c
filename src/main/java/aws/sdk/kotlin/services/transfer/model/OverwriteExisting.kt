/*
 * Models the overwrite flag as two named singletons, False and True, plus SdkUnknown for anything
 * else. fromValue turns a wire string into a case and value turns it back.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Whether a step may overwrite an existing file.
 */
public sealed class OverwriteExisting {
    public abstract val value: kotlin.String

    public object False : OverwriteExisting() {
        override val value: kotlin.String = "FALSE"

        override fun toString(): kotlin.String = "False"
    }

    public object True : OverwriteExisting() {
        override val value: kotlin.String = "TRUE"

        override fun toString(): kotlin.String = "True"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OverwriteExisting() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the exact uppercase strings match. For example, "true" becomes SdkUnknown("true")
         * rather than True.
         */
        public fun fromValue(value: kotlin.String): OverwriteExisting = when (value) {
            "FALSE" -> False
            "TRUE" -> True
            else -> SdkUnknown(value)
        }

        public fun values(): List<OverwriteExisting> = values

        /**
         * Holds False and True only, and is created on the first call to values().
         */
        private val values: List<OverwriteExisting> by lazy {
            listOf(
                False,
                True,
            )
        }
    }
}
