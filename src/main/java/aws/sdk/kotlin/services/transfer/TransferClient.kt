package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.CreateServerResponse
import aws.sdk.kotlin.services.transfer.model.DeleteServerRequest
import aws.sdk.kotlin.services.transfer.model.DeleteServerResponse
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyResponse
import aws.sdk.kotlin.services.transfer.model.DescribeServerRequest
import aws.sdk.kotlin.services.transfer.model.DescribeServerResponse
import aws.sdk.kotlin.services.transfer.model.ListServersRequest
import aws.sdk.kotlin.services.transfer.model.ListServersResponse
import aws.sdk.kotlin.services.transfer.model.StartServerRequest
import aws.sdk.kotlin.services.transfer.model.StartServerResponse
import aws.sdk.kotlin.services.transfer.model.StopServerRequest
import aws.sdk.kotlin.services.transfer.model.StopServerResponse
import aws.sdk.kotlin.services.transfer.model.TagResourceRequest
import aws.sdk.kotlin.services.transfer.model.TagResourceResponse
import aws.sdk.kotlin.services.transfer.model.UntagResourceRequest
import aws.sdk.kotlin.services.transfer.model.UntagResourceResponse
import aws.sdk.kotlin.services.transfer.model.UpdateServerRequest
import aws.sdk.kotlin.services.transfer.model.UpdateServerResponse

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

    public suspend fun createServer(input: CreateServerRequest): CreateServerResponse
    public suspend fun describeServer(input: DescribeServerRequest): DescribeServerResponse
    public suspend fun updateServer(input: UpdateServerRequest): UpdateServerResponse
    public suspend fun deleteServer(input: DeleteServerRequest): DeleteServerResponse
    public suspend fun startServer(input: StartServerRequest): StartServerResponse
    public suspend fun stopServer(input: StopServerRequest): StopServerResponse
    public suspend fun listServers(input: ListServersRequest): ListServersResponse
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
}
