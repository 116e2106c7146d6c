/*
 * Models the kind of identity provider as a closed set of singletons plus SdkUnknown. SdkUnknown
 * keeps any wire string the code does not recognise, so an unfamiliar value still parses instead
 * of failing. fromValue turns a string into a case, and each case's value turns it back into the
 * same string.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * How a server authenticates its users.
 */
public sealed class IdentityProviderType {
    public abstract val value: kotlin.String

    public object ApiGateway : IdentityProviderType() {
        override val value: kotlin.String = "API_GATEWAY"

        override fun toString(): kotlin.String = "ApiGateway"
    }

    public object AwsDirectoryService : IdentityProviderType() {
        override val value: kotlin.String = "AWS_DIRECTORY_SERVICE"

        override fun toString(): kotlin.String = "AwsDirectoryService"
    }

    public object AwsLambda : IdentityProviderType() {
        override val value: kotlin.String = "AWS_LAMBDA"

        override fun toString(): kotlin.String = "AwsLambda"
    }

    public object ServiceManaged : IdentityProviderType() {
        override val value: kotlin.String = "SERVICE_MANAGED"

        override fun toString(): kotlin.String = "ServiceManaged"
    }

    /**
     * A data class, so two SdkUnknown objects with the same value are equal. The known cases are
     * singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IdentityProviderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and is case-sensitive. "AWS_LAMBDA" gives the AwsLambda object, while
         * "aws_lambda" gives SdkUnknown("aws_lambda"), whose value comes back unchanged.
         */
        public fun fromValue(value: kotlin.String): IdentityProviderType = when (value) {
            "API_GATEWAY" -> ApiGateway
            "AWS_DIRECTORY_SERVICE" -> AwsDirectoryService
            "AWS_LAMBDA" -> AwsLambda
            "SERVICE_MANAGED" -> ServiceManaged
            else -> SdkUnknown(value)
        }

        public fun values(): List<IdentityProviderType> = values

        /**
         * Holds only the four known objects and never SdkUnknown. The list is built on the first
         * call to values() and reused after that.
         */
        private val values: List<IdentityProviderType> by lazy {
            listOf(
                ApiGateway,
                AwsDirectoryService,
                AwsLambda,
                ServiceManaged,
            )
        }
    }
}
