/*
 * Models the profile type as two named singletons plus SdkUnknown for any other string. fromValue
 * parses a wire string and value returns it.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Whether an AS2 profile is the local party or a trading partner.
 */
public sealed class ProfileType {
    public abstract val value: kotlin.String

    public object Local : ProfileType() {
        override val value: kotlin.String = "LOCAL"

        override fun toString(): kotlin.String = "Local"
    }

    public object Partner : ProfileType() {
        override val value: kotlin.String = "PARTNER"

        override fun toString(): kotlin.String = "Partner"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ProfileType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * "LOCAL" and "PARTNER" map to their singletons. Any other string, including an empty one
         * or a lowercase form, is wrapped in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ProfileType = when (value) {
            "LOCAL" -> Local
            "PARTNER" -> Partner
            else -> SdkUnknown(value)
        }

        public fun values(): List<ProfileType> = values

        private val values: List<ProfileType> by lazy {
            listOf(
                Local,
                Partner,
            )
        }
    }
}
