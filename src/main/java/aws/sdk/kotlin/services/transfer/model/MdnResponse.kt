/*
 * Models the MDN response setting as a closed set of three named singletons plus SdkUnknown, which
 * holds any other string. fromValue maps a wire string to a case, and each case's value gives back
 * that wire string. toString gives a readable name instead.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Whether and how an AS2 partner answers with an MDN.
 */
public sealed class MdnResponse {
    public abstract val value: kotlin.String

    public object Sync : MdnResponse() {
        override val value: kotlin.String = "SYNC"

        override fun toString(): kotlin.String = "Sync"
    }

    public object None : MdnResponse() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    public object Async : MdnResponse() {
        override val value: kotlin.String = "ASYNC"

        override fun toString(): kotlin.String = "Async"
    }

    /**
     * Being a data class, two SdkUnknown instances with the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MdnResponse() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. So "SYNC" gives Sync, while "sync" gives
         * SdkUnknown("sync").
         */
        public fun fromValue(value: kotlin.String): MdnResponse = when (value) {
            "SYNC" -> Sync
            "NONE" -> None
            "ASYNC" -> Async
            else -> SdkUnknown(value)
        }

        public fun values(): List<MdnResponse> = values

        /**
         * Built on first access and then reused. It holds only the three named cases and never an
         * SdkUnknown.
         */
        private val values: List<MdnResponse> by lazy {
            listOf(
                Sync,
                None,
                Async,
            )
        }
    }
}
