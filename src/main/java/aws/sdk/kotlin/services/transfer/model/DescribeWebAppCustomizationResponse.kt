/*
 * Wraps the optional web app customization returned for a describe call in an immutable value.
 * Instances are created only by building a Builder: invoke starts from an empty one and copy from
 * one holding this response's value. The private constructor reads the field once, so the Builder
 * can be reused afterwards. equals, hashCode and toString depend only on webAppCustomization.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeWebAppCustomization.
 */
public class DescribeWebAppCustomizationResponse private constructor(builder: Builder) {
    public val webAppCustomization: DescribedWebAppCustomization? = builder.webAppCustomization

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeWebAppCustomizationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeWebAppCustomizationResponse(")
        // With nothing set this prints
        // DescribeWebAppCustomizationResponse(webAppCustomization=null).
        append("webAppCustomization=$webAppCustomization")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = webAppCustomization?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeWebAppCustomizationResponse

        if (webAppCustomization != other.webAppCustomization) return false

        return true
    }

    /**
     * Because build is internal, callers outside the module create changed instances only through
     * copy or invoke.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeWebAppCustomizationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var webAppCustomization: DescribedWebAppCustomization? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWebAppCustomizationResponse) : this() {
            this.webAppCustomization = x.webAppCustomization
        }

        @PublishedApi
        internal fun build(): DescribeWebAppCustomizationResponse = DescribeWebAppCustomizationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
