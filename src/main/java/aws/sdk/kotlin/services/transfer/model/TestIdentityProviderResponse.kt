/*
 * Holds the result of an identity-provider test as an immutable value with a message, response
 * text, status code and url, created only through the nested Builder. The companion invoke starts
 * from an empty Builder, while copy starts from one seeded with this instance's fields; both apply
 * the caller's block and then call build. Construction fails when url is still null, so url is the
 * one field a caller must supply. Value equality and hashing cover all four fields.
 */
package aws.sdk.kotlin.services.transfer.model

public class TestIdentityProviderResponse private constructor(builder: Builder) {
    public val message: kotlin.String? = builder.message

    public val response: kotlin.String? = builder.response

    public val statusCode: kotlin.Int = builder.statusCode

    /**
     * If the builder's url is still null, requireNotNull throws IllegalArgumentException with this
     * message, so build never returns an instance without a url.
     */
    public val url: kotlin.String = requireNotNull(builder.url) { "A non-null value must be provided for url" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TestIdentityProviderResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestIdentityProviderResponse(")
        append("message=$message,")
        append("response=$response,")
        append("statusCode=$statusCode,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (response?.hashCode() ?: 0)
        // statusCode is a non-null Int, so it is added as is, with no null-to-0 fallback; with
        // both strings null and statusCode 200, the result here is 31*0+200 = 200.
        result = 31 * result + (statusCode)
        result = 31 * result + (url.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestIdentityProviderResponse

        if (message != other.message) return false
        if (response != other.response) return false
        if (statusCode != other.statusCode) return false
        if (url != other.url) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TestIdentityProviderResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var response: kotlin.String? = null

        // Defaults to 0 when never set, so build succeeds without a status code.
        public var statusCode: kotlin.Int = 0

        public var url: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: TestIdentityProviderResponse) : this() {
            message = x.message
            response = x.response
            statusCode = x.statusCode
            url = x.url
        }

        @kotlin.PublishedApi
        internal fun build(): TestIdentityProviderResponse = TestIdentityProviderResponse(this)

        // Replaces a missing url with an empty string so that a later build passes the
        // requireNotNull check; the other fields are left unchanged.
        internal fun correctErrors(): Builder {
            if (url == null) {
                url = ""
            }
            return this
        }
    }
}
