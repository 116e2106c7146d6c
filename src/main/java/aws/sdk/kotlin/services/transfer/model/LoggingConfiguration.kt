/*
 * Holds two optional strings, a log group name and a logging role, and is built only through the
 * nested Builder. The companion invoke applies the caller's block to a fresh Builder and calls
 * build, which hands it to the private constructor that reads each field. copy seeds a Builder
 * from an existing instance, so the block changes only the fields it assigns. Neither field is
 * required, so build never rejects input.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the log group name and the logging role.
 */
public class LoggingConfiguration private constructor(builder: Builder) {
    /**
     * <p>The overriding log group.</p>
     */
    public val logGroupName: kotlin.String? = builder.logGroupName

    /**
     * <p>The overriding logging role.</p>
     */
    public val loggingRole: kotlin.String? = builder.loggingRole

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LoggingConfiguration(")
        append("logGroupName=$logGroupName,")
        append("loggingRole=$loggingRole")
        append(")")
    }

    /**
     * Combines the fields in declaration order with multiplier 31, treating null as 0, so
     * instances that are equal under equals hash alike; with both fields null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = logGroupName?.hashCode() ?: 0
        result = 31 * result + (loggingRole?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes exactly, so an object of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as LoggingConfiguration

        if (logGroupName != other.logGroupName) return false
        if (loggingRole != other.loggingRole) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The overriding log group.</p>
         */
        public var logGroupName: kotlin.String? = null

        /**
         * <p>The overriding logging role.</p>
         */
        public var loggingRole: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LoggingConfiguration) : this() {
            this.logGroupName = x.logGroupName
            this.loggingRole = x.loggingRole
        }

        @PublishedApi
        internal fun build(): LoggingConfiguration = LoggingConfiguration(this)

        // No field is required here, so there are no defaults to fill and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
