/*
 * Decodes LOGICAL and PATH to singleton objects through fromValue and keeps any other string as
 * SdkUnknown, so decoding never throws. The value property gives back the wire string.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * How a user's home directory is given: as a path or as logical mappings.
 */
public sealed class HomeDirectoryType {
    public abstract val value: kotlin.String

    public object Logical : HomeDirectoryType() {
        override val value: kotlin.String = "LOGICAL"

        override fun toString(): kotlin.String = "Logical"
    }

    /**
     * Inside HomeDirectoryType, the bare name Path refers to this object, not to any library Path
     * type.
     */
    public object Path : HomeDirectoryType() {
        override val value: kotlin.String = "PATH"

        override fun toString(): kotlin.String = "Path"
    }

    public data class SdkUnknown(override val value: kotlin.String) : HomeDirectoryType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): HomeDirectoryType = when (value) {
            "LOGICAL" -> Logical
            "PATH" -> Path
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two named objects, in declaration order.
         */
        public fun values(): List<HomeDirectoryType> = values

        private val values: List<HomeDirectoryType> by lazy {
            listOf(
                Logical,
                Path,
            )
        }
    }
}
