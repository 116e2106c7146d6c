/*
 * Carries the webAppId whose customization is to be described, as an immutable value built through
 * its Builder. invoke runs a block on an empty Builder and copy on one holding this request's id;
 * build then hands the Builder to the private constructor. The id may stay null, because nothing
 * in this class checks it.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeWebAppCustomization.
 */
public class DescribeWebAppCustomizationRequest private constructor(builder: Builder) {
    public val webAppId: kotlin.String? = builder.webAppId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeWebAppCustomizationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeWebAppCustomizationRequest(")
        append("webAppId=$webAppId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null webAppId hashes to 0, so hashCode stays consistent with equals, under which two
        // null ids are equal.
        var result = webAppId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeWebAppCustomizationRequest

        if (webAppId != other.webAppId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeWebAppCustomizationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var webAppId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWebAppCustomizationRequest) : this() {
            this.webAppId = x.webAppId
        }

        @PublishedApi
        internal fun build(): DescribeWebAppCustomizationRequest = DescribeWebAppCustomizationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
