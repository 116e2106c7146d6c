/*
 * Turns certificate status strings into three known singletons. Any other text falls back to
 * SdkUnknown, so unrecognized values keep their original string.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Whether a certificate is in force, computed from its dates.
 */
public sealed class CertificateStatusType {
    public abstract val value: kotlin.String

    public object Active : CertificateStatusType() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object PendingRotation : CertificateStatusType() {
        /**
         * value is the wire string and differs from toString: PendingRotation.value is
         * PENDING_ROTATION while printing gives PendingRotation, so serialize through value.
         */
        override val value: kotlin.String = "PENDING_ROTATION"

        override fun toString(): kotlin.String = "PendingRotation"
    }

    public object Inactive : CertificateStatusType() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CertificateStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): CertificateStatusType = when (value) {
            "ACTIVE" -> Active
            "PENDING_ROTATION" -> PendingRotation
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): List<CertificateStatusType> = values

        /**
         * Built lazily in the order Active, PendingRotation, Inactive, and never includes
         * SdkUnknown.
         */
        private val values: List<CertificateStatusType> by lazy {
            listOf(
                Active,
                PendingRotation,
                Inactive,
            )
        }
    }
}
