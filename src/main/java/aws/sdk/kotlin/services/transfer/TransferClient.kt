package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyResponse

/**
 * A client for the Transfer service's JSON API. Each operation sends its request to the endpoint and
 * answers the response model, or throws the modeled exception the service names.
 */
public interface TransferClient {
    public val config: Config

    public class Config private constructor(builder: Builder) {
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        public class Builder {
            /** Where the service listens, e.g. `http://localhost:8089`. */
            public var endpointUrl: String? = null

            public fun build(): Config = Config(this)
        }
    }

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): TransferClient =
            DefaultTransferClient(Config.Builder().apply(block).build())
    }

    public suspend fun describeSecurityPolicy(input: DescribeSecurityPolicyRequest): DescribeSecurityPolicyResponse
}
