/*
 * Holds one workflow execution's details as read from the service as an immutable value. A mutable
 * Builder collects the eight properties, either from scratch through the companion invoke or from
 * an existing instance through copy, and build() passes it to the private constructor. Every
 * property is nullable and none is checked, so partial results are kept as they are. Nested values
 * such as results, posixProfile and initialFileLocation are held by reference, and equality and
 * hashing defer to their own implementations.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One run of a workflow on a file.
 */
public class DescribedExecution private constructor(builder: Builder) {
    public val executionId: kotlin.String? = builder.executionId
    public val executionRole: kotlin.String? = builder.executionRole
    public val initialFileLocation: FileLocation? = builder.initialFileLocation
    public val loggingConfiguration: LoggingConfiguration? = builder.loggingConfiguration
    public val posixProfile: PosixProfile? = builder.posixProfile
    public val results: ExecutionResults? = builder.results
    public val serviceMetadata: ServiceMetadata? = builder.serviceMetadata
    public val status: ExecutionStatus? = builder.status

    public companion object {
        /**
         * Applies block to a new Builder and builds it; properties the block does not set stay
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedExecution = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribedExecution(")
        append("executionId=$executionId,")
        append("executionRole=$executionRole,")
        append("initialFileLocation=$initialFileLocation,")
        append("loggingConfiguration=$loggingConfiguration,")
        append("posixProfile=$posixProfile,")
        append("results=$results,")
        append("serviceMetadata=$serviceMetadata,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the eight fields in order as 31 * result + hash, with 0 for null; if only executionId
     * is set with hash h, the result is h times 31 to the seventh power, wrapped to Int.
     */
    override fun hashCode(): kotlin.Int {
        var result = executionId?.hashCode() ?: 0
        result = 31 * result + (executionRole?.hashCode() ?: 0)
        result = 31 * result + (initialFileLocation?.hashCode() ?: 0)
        result = 31 * result + (loggingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (posixProfile?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (serviceMetadata?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another DescribedExecution can be equal, and the exact class check means the cast
        // below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribedExecution

        if (executionId != other.executionId) return false
        if (executionRole != other.executionRole) return false
        if (initialFileLocation != other.initialFileLocation) return false
        if (loggingConfiguration != other.loggingConfiguration) return false
        if (posixProfile != other.posixProfile) return false
        // results and the other nested values compare through their own equals, so equality here
        // goes only as deep as theirs.
        if (results != other.results) return false
        if (serviceMetadata != other.serviceMetadata) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builds a new instance from this one's values with block's changes applied; an empty block
     * returns an equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionId: kotlin.String? = null
        public var executionRole: kotlin.String? = null
        public var initialFileLocation: FileLocation? = null
        public var loggingConfiguration: LoggingConfiguration? = null
        public var posixProfile: PosixProfile? = null
        public var results: ExecutionResults? = null
        public var serviceMetadata: ServiceMetadata? = null
        public var status: ExecutionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedExecution) : this() {
            this.executionId = x.executionId
            this.executionRole = x.executionRole
            this.initialFileLocation = x.initialFileLocation
            this.loggingConfiguration = x.loggingConfiguration
            this.posixProfile = x.posixProfile
            this.results = x.results
            this.serviceMetadata = x.serviceMetadata
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DescribedExecution = DescribedExecution(this)

        // Returns the builder as is; no execution property is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
