/*
 * Holds the optional web-app description returned when one web app is described, as an immutable
 * value that is only ever built through its nested Builder. The companion invoke and copy both
 * fill a Builder, run the caller's block on it and call build, which reads the builder's field
 * into a new instance. Equality, hash code and the text form all depend on the single webApp
 * field.
 */
package aws.sdk.kotlin.services.transfer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeWebAppResponse private constructor(builder: Builder) {
    /**
     * An object that contains the details for the web app.
     */
    public val webApp: DescribedWebApp? = builder.webApp

    public companion object {
        @Suppress("DEPRECATION")
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeWebAppResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWebAppResponse(")
        append("webApp=$webApp")
        append(")")
    }

    /**
     * Falls back to 0 when webApp is null, so every empty response gets the same hash.
     */
    override fun hashCode(): Int {
        var result = webApp?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes here lets the cast below go through without a type failure.
        if (other == null || this::class != other::class) return false

        other as DescribeWebAppResponse

        if (webApp != other.webApp) return false

        return true
    }

    /**
     * With the default empty block this yields a separate instance equal to the current one; the
     * block only changes the copy's builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeWebAppResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An object that contains the details for the web app.
         */
        public var webApp: DescribedWebApp? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeWebAppResponse) : this() {
            this.webApp = x.webApp
        }

        @PublishedApi
        internal fun build(): DescribeWebAppResponse = DescribeWebAppResponse(this)

        // Replaces any previous webApp with one built by the nested block; it does not merge with
        // the old value.
        public inline fun webApp(block: DescribedWebApp.Builder.() -> kotlin.Unit) {
            this.webApp = awsSdkKotlinServicesTransferModelDescribedWebAppDslBuilderRef.invoke(block)
        }

        // Makes no change and hands back the same builder, since the field may stay null.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
