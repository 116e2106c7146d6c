// Stand-in for the client runtime, written from this project's callers: a point in time, and the
// wire formats of timestamps.
package aws.smithy.kotlin.runtime.time

public class Instant private constructor(public val epochSeconds: Long, public val nanosecondsOfSecond: Int) {
    override fun equals(other: Any?): Boolean =
        other is Instant && epochSeconds == other.epochSeconds && nanosecondsOfSecond == other.nanosecondsOfSecond

    override fun hashCode(): Int = 31 * epochSeconds.hashCode() + nanosecondsOfSecond

    override fun toString(): String = java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong()).toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant {
            val time = java.time.Instant.ofEpochSecond(seconds, ns.toLong())
            return Instant(time.epochSecond, time.nano)
        }
    }
}

public enum class TimestampFormat {
    /** Seconds since the epoch as a JSON number, with a fraction where the instant has one. */
    EPOCH_SECONDS,
}
