package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateConnectorRequest
import aws.sdk.kotlin.services.transfer.model.CreateConnectorResponse
import aws.sdk.kotlin.services.transfer.model.DeleteConnectorRequest
import aws.sdk.kotlin.services.transfer.model.DeleteConnectorResponse
import aws.sdk.kotlin.services.transfer.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.transfer.model.DescribeConnectorResponse
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyResponse
import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsRequest
import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsResponse
import aws.sdk.kotlin.services.transfer.model.StartFileTransferRequest
import aws.sdk.kotlin.services.transfer.model.StartFileTransferResponse
import aws.sdk.kotlin.services.transfer.model.StartRemoteDeleteRequest
import aws.sdk.kotlin.services.transfer.model.StartRemoteDeleteResponse
import aws.sdk.kotlin.services.transfer.model.StartRemoteMoveRequest
import aws.sdk.kotlin.services.transfer.model.StartRemoteMoveResponse
import aws.sdk.kotlin.services.transfer.model.UpdateConnectorRequest
import aws.sdk.kotlin.services.transfer.model.UpdateConnectorResponse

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

    public suspend fun createConnector(input: CreateConnectorRequest): CreateConnectorResponse

    public suspend fun describeConnector(input: DescribeConnectorRequest): DescribeConnectorResponse

    public suspend fun updateConnector(input: UpdateConnectorRequest): UpdateConnectorResponse

    public suspend fun deleteConnector(input: DeleteConnectorRequest): DeleteConnectorResponse

    public suspend fun startFileTransfer(input: StartFileTransferRequest): StartFileTransferResponse

    public suspend fun listFileTransferResults(input: ListFileTransferResultsRequest): ListFileTransferResultsResponse

    public suspend fun startRemoteMove(input: StartRemoteMoveRequest): StartRemoteMoveResponse

    public suspend fun startRemoteDelete(input: StartRemoteDeleteRequest): StartRemoteDeleteResponse
}
