/*
 * Holds an immutable description of a web app's customization: a required arn and webAppId, an
 * optional title, and optional favicon and logo files kept as raw byte arrays. The nested Builder
 * is the only way in, through the companion invoke or copy. Since Kotlin arrays use identity for
 * == and hashCode, equals and hashCode here handle the two ByteArray fields by content, while
 * toString does not.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A web app's title, logo and favicon.
 */
public class DescribedWebAppCustomization private constructor(builder: Builder) {
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * A raw byte array. equals and hashCode read its contents, and copy passes on the same array
     * object.
     */
    public val faviconFile: kotlin.ByteArray? = builder.faviconFile
    public val logoFile: kotlin.ByteArray? = builder.logoFile
    public val title: kotlin.String? = builder.title
    public val webAppId: kotlin.String = requireNotNull(builder.webAppId) { "A non-null value must be provided for webAppId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribedWebAppCustomization = Builder().apply(block).build()
    }

    /**
     * String interpolation of a ByteArray gives the array's default identity-based text, not its
     * bytes, so two equal customizations can print differently.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribedWebAppCustomization(")
        append("arn=$arn,")
        append("faviconFile=$faviconFile,")
        append("logoFile=$logoFile,")
        append("title=$title,")
        append("webAppId=$webAppId")
        append(")")
    }

    /**
     * contentHashCode makes equal byte contents hash the same even for different array objects.
     * Example: all of arn, title and webAppId hashing to 1, with no files, gives ((31 * 31 + 0) *
     * 31 + 1) * 31 + 1, that is 29823 + 31 + 1 = 29855.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (faviconFile?.contentHashCode() ?: 0)
        result = 31 * result + (logoFile?.contentHashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (webAppId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribedWebAppCustomization

        if (arn != other.arn) return false
        // == on arrays would only check identity, so each file goes through three branches: both
        // null match, exactly one null fails, and otherwise contentEquals compares byte by byte.
        if (faviconFile != null) {
            if (other.faviconFile == null) return false
            if (!faviconFile.contentEquals(other.faviconFile)) return false
        } else if (other.faviconFile != null) return false
        if (logoFile != null) {
            if (other.logoFile == null) return false
            if (!logoFile.contentEquals(other.logoFile)) return false
        } else if (other.logoFile != null) return false
        if (title != other.title) return false
        if (webAppId != other.webAppId) return false

        return true
    }

    /**
     * The copy shares the original's byte arrays unless the block assigns new ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribedWebAppCustomization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var faviconFile: kotlin.ByteArray? = null
        public var logoFile: kotlin.ByteArray? = null
        public var title: kotlin.String? = null
        public var webAppId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribedWebAppCustomization) : this() {
            this.arn = x.arn
            this.faviconFile = x.faviconFile
            this.logoFile = x.logoFile
            this.title = x.title
            this.webAppId = x.webAppId
        }

        @PublishedApi
        internal fun build(): DescribedWebAppCustomization = DescribedWebAppCustomization(this)

        // Puts an empty string in place of a null arn and a null webAppId and returns this
        // builder, so build cannot fail on either check.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (webAppId == null) webAppId = ""
            return this
        }
    }
}
