/*
 * Maps wire strings to map kinds. fromValue matches exactly "DIRECTORY" or "FILE" to the singleton
 * objects and wraps any other string, including another casing, in SdkUnknown, so unrecognized
 * values are kept rather than rejected.
 */
package aws.sdk.kotlin.services.transfer.model

public sealed class MapType {
    public abstract val value: kotlin.String

    public object Directory : MapType() {
        override val value: kotlin.String = "DIRECTORY"

        override fun toString(): kotlin.String = "Directory"
    }

    public object File : MapType() {
        override val value: kotlin.String = "FILE"

        override fun toString(): kotlin.String = "File"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MapType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }


    public companion object {
        public fun fromValue(`value`: kotlin.String): MapType = when (value) {
            "DIRECTORY" -> Directory
            "FILE" -> File
            else -> SdkUnknown(value)
        }

        public fun values(): List<MapType> = values

        /**
         * Lists only the two known kinds, never SdkUnknown.
         */
        private val values: List<MapType> by lazy {
            listOf(
                Directory,
                File,
            )
        }
    }
}
