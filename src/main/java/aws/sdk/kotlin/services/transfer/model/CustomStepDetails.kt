/*
 * Describes a custom workflow step: its name, a source file location, a target and a timeout in
 * seconds. All four fields are optional and unchecked, so build() never throws. Objects are
 * immutable, and the companion invoke and copy each apply a block to a Builder and build from it.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A step that calls a target and waits for its answer.
 */
public class CustomStepDetails private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val sourceFileLocation: kotlin.String? = builder.sourceFileLocation
    public val target: kotlin.String? = builder.target
    /**
     * Stored as given; nothing here bounds the value, so zero or negative numbers pass through
     * build() unchanged.
     */
    public val timeoutSeconds: kotlin.Int? = builder.timeoutSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomStepDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CustomStepDetails(")
        append("name=$name,")
        append("sourceFileLocation=$sourceFileLocation,")
        append("target=$target,")
        append("timeoutSeconds=$timeoutSeconds")
        append(")")
    }

    /**
     * timeoutSeconds contributes the Int's own value as its hash, so with only timeoutSeconds = 60
     * set, the result is 31 * 0 + 60 = 60.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (sourceFileLocation?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (timeoutSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomStepDetails

        if (name != other.name) return false
        if (sourceFileLocation != other.sourceFileLocation) return false
        if (target != other.target) return false
        if (timeoutSeconds != other.timeoutSeconds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomStepDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var sourceFileLocation: kotlin.String? = null
        public var target: kotlin.String? = null
        public var timeoutSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields so that copy can change just one of them; for example, copy {
        // timeoutSeconds = 30 } keeps name, sourceFileLocation and target.
        @PublishedApi
        internal constructor(x: CustomStepDetails) : this() {
            this.name = x.name
            this.sourceFileLocation = x.sourceFileLocation
            this.target = x.target
            this.timeoutSeconds = x.timeoutSeconds
        }

        @PublishedApi
        internal fun build(): CustomStepDetails = CustomStepDetails(this)

        // Has no required fields, so there is nothing to fill.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
