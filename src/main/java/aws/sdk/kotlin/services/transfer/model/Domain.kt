/*
 * Decodes the storage-domain strings EFS and S3 to singleton objects through fromValue and keeps
 * any other string as SdkUnknown. Because value returns the exact wire string, fromValue(x).value
 * == x for every x.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * The storage domain of a server.
 */
public sealed class Domain {
    public abstract val value: kotlin.String

    public object Efs : Domain() {
        override val value: kotlin.String = "EFS"

        override fun toString(): kotlin.String = "Efs"
    }

    public object S3 : Domain() {
        override val value: kotlin.String = "S3"

        override fun toString(): kotlin.String = "S3"
    }

    /**
     * Not listed in values(). fromValue("s3") lands here, because the match is case-sensitive.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Domain() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): Domain = when (value) {
            "EFS" -> Efs
            "S3" -> S3
            else -> SdkUnknown(value)
        }

        public fun values(): List<Domain> = values

        private val values: List<Domain> by lazy {
            listOf(
                Efs,
                S3,
            )
        }
    }
}
