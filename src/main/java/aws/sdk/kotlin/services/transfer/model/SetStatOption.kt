/*
 * Maps SETSTAT handling strings onto two fixed objects. SdkUnknown keeps any other string, so
 * value always returns the string that was parsed.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * How a server answers a SETSTAT command on an uploaded file.
 */
public sealed class SetStatOption {
    public abstract val value: kotlin.String

    public object Default : SetStatOption() {
        override val value: kotlin.String = "DEFAULT"

        /**
         * Prints "Default", while value is "DEFAULT".
         */
        override fun toString(): kotlin.String = "Default"
    }

    public object EnableNoOp : SetStatOption() {
        override val value: kotlin.String = "ENABLE_NO_OP"

        override fun toString(): kotlin.String = "EnableNoOp"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SetStatOption() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "enable_no_op" falls through to SdkUnknown("enable_no_op").
         */
        public fun fromValue(value: kotlin.String): SetStatOption = when (value) {
            "DEFAULT" -> Default
            "ENABLE_NO_OP" -> EnableNoOp
            else -> SdkUnknown(value)
        }

        /**
         * Returns Default then EnableNoOp, never SdkUnknown. The list is built once, lazily.
         */
        public fun values(): List<SetStatOption> = values

        private val values: List<SetStatOption> by lazy {
            listOf(
                Default,
                EnableNoOp,
            )
        }
    }
}
