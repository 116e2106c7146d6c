/*
 * Models an error that names a missing resource and its type, with both fields optional. Instances
 * come only from the Builder: invoke or copy configure it, build() calls the private constructor,
 * and the init block records the Client error type in the error metadata. The message is passed up
 * to the superclass and takes no part in equality, hashing or toString.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The requested resource does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : TransferException(builder.message) {
    public val resource: kotlin.String? = builder.resource
    public val resourceType: kotlin.String? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceNotFoundException(")
        append("resource=$resource,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Nulls add 0. For example, a null resource and a resourceType hashing to 9 give 31*0+9 =
        // 9.
        var result = resource?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class check rejects objects of any other type before the cast below.
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (resource != other.resource) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Pre-fills a Builder from this instance, and the block overrides only what it sets. For
     * example, copy { resource = null } keeps resourceType and message.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var resource: kotlin.String? = null
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
            this.resource = x.resource
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    init {
        // Executes for each new instance after the fields are set, tagging it with the Client
        // error type.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
