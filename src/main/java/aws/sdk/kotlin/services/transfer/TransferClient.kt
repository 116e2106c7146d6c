package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.CreateWorkflowResponse
import aws.sdk.kotlin.services.transfer.model.DeleteWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.DeleteWorkflowResponse
import aws.sdk.kotlin.services.transfer.model.DescribeExecutionRequest
import aws.sdk.kotlin.services.transfer.model.DescribeExecutionResponse
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyResponse
import aws.sdk.kotlin.services.transfer.model.DescribeWorkflowRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWorkflowResponse
import aws.sdk.kotlin.services.transfer.model.ListWorkflowsRequest
import aws.sdk.kotlin.services.transfer.model.ListWorkflowsResponse
import aws.sdk.kotlin.services.transfer.model.SendWorkflowStepStateRequest
import aws.sdk.kotlin.services.transfer.model.SendWorkflowStepStateResponse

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

    public suspend fun createWorkflow(input: CreateWorkflowRequest): CreateWorkflowResponse

    public suspend fun describeWorkflow(input: DescribeWorkflowRequest): DescribeWorkflowResponse

    public suspend fun listWorkflows(input: ListWorkflowsRequest): ListWorkflowsResponse

    public suspend fun deleteWorkflow(input: DeleteWorkflowRequest): DeleteWorkflowResponse

    public suspend fun describeExecution(input: DescribeExecutionRequest): DescribeExecutionResponse

    public suspend fun sendWorkflowStepState(input: SendWorkflowStepStateRequest): SendWorkflowStepStateResponse
}
