/*
 * Maps agreement status wire strings to singleton objects. SdkUnknown keeps any other string, so
 * an unrecognized value is preserved rather than rejected.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Whether an AS2 agreement is in use.
 */
public sealed class AgreementStatusType {
    public abstract val value: kotlin.String

    public object Active : AgreementStatusType() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : AgreementStatusType() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AgreementStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, while "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): AgreementStatusType = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): List<AgreementStatusType> = values

        /**
         * Built on first use and lists only the known objects; SdkUnknown never appears.
         */
        private val values: List<AgreementStatusType> by lazy {
            listOf(
                Active,
                Inactive,
            )
        }
    }
}
