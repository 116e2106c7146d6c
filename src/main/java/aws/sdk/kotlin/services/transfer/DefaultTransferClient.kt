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
import aws.sdk.kotlin.services.transfer.serde.CreateWorkflowOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateWorkflowOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteWorkflowOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteWorkflowOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeExecutionOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeExecutionOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeSecurityPolicyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeSecurityPolicyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeWorkflowOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeWorkflowOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListWorkflowsOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListWorkflowsOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.SendWorkflowStepStateOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.SendWorkflowStepStateOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Compile-time constant for the service API version, visible only inside this module.
 */
internal const val ServiceApiVersion = "2018-11-05"

internal class DefaultTransferClient(override val config: TransferClient.Config) : TransferClient {
    private val httpClient = HttpClient.newHttpClient()

    override suspend fun describeSecurityPolicy(input: DescribeSecurityPolicyRequest): DescribeSecurityPolicyResponse =
        roundTrip("DescribeSecurityPolicy", input, DescribeSecurityPolicyOperationSerializer(), DescribeSecurityPolicyOperationDeserializer())

    override suspend fun createWorkflow(input: CreateWorkflowRequest): CreateWorkflowResponse =
        roundTrip("CreateWorkflow", input, CreateWorkflowOperationSerializer(), CreateWorkflowOperationDeserializer())

    override suspend fun describeWorkflow(input: DescribeWorkflowRequest): DescribeWorkflowResponse =
        roundTrip("DescribeWorkflow", input, DescribeWorkflowOperationSerializer(), DescribeWorkflowOperationDeserializer())

    override suspend fun listWorkflows(input: ListWorkflowsRequest): ListWorkflowsResponse =
        roundTrip("ListWorkflows", input, ListWorkflowsOperationSerializer(), ListWorkflowsOperationDeserializer())

    override suspend fun deleteWorkflow(input: DeleteWorkflowRequest): DeleteWorkflowResponse =
        roundTrip("DeleteWorkflow", input, DeleteWorkflowOperationSerializer(), DeleteWorkflowOperationDeserializer())

    override suspend fun describeExecution(input: DescribeExecutionRequest): DescribeExecutionResponse =
        roundTrip("DescribeExecution", input, DescribeExecutionOperationSerializer(), DescribeExecutionOperationDeserializer())

    override suspend fun sendWorkflowStepState(input: SendWorkflowStepStateRequest): SendWorkflowStepStateResponse =
        roundTrip("SendWorkflowStepState", input, SendWorkflowStepStateOperationSerializer(), SendWorkflowStepStateOperationDeserializer())

    /** Sends [input] as the named operation and reads the answer with the operation's deserializer. */
    private suspend fun <I, O> roundTrip(
        operation: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        request.headers["X-Amz-Target"] = "TransferService.$operation"
        val body = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
        val builder = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }

        val answer = httpClient.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        answer.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val call = HttpCall(HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body())))
        return deserializer.deserialize(context, call, payload)
    }
}
