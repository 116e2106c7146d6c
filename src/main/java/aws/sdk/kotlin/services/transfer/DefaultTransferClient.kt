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
import aws.sdk.kotlin.services.transfer.serde.CreateServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.CreateServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DeleteServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DeleteServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeSecurityPolicyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeSecurityPolicyOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.DescribeServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.DescribeServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.ListServersOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListServersOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.StartServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.StartServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.StopServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.StopServerOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.transfer.serde.UpdateServerOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.UpdateServerOperationSerializer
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

    override suspend fun createServer(input: CreateServerRequest): CreateServerResponse =
        roundTrip("CreateServer", input, CreateServerOperationSerializer(), CreateServerOperationDeserializer())

    override suspend fun describeServer(input: DescribeServerRequest): DescribeServerResponse =
        roundTrip("DescribeServer", input, DescribeServerOperationSerializer(), DescribeServerOperationDeserializer())

    override suspend fun updateServer(input: UpdateServerRequest): UpdateServerResponse =
        roundTrip("UpdateServer", input, UpdateServerOperationSerializer(), UpdateServerOperationDeserializer())

    override suspend fun deleteServer(input: DeleteServerRequest): DeleteServerResponse =
        roundTrip("DeleteServer", input, DeleteServerOperationSerializer(), DeleteServerOperationDeserializer())

    override suspend fun startServer(input: StartServerRequest): StartServerResponse =
        roundTrip("StartServer", input, StartServerOperationSerializer(), StartServerOperationDeserializer())

    override suspend fun stopServer(input: StopServerRequest): StopServerResponse =
        roundTrip("StopServer", input, StopServerOperationSerializer(), StopServerOperationDeserializer())

    override suspend fun listServers(input: ListServersRequest): ListServersResponse =
        roundTrip("ListServers", input, ListServersOperationSerializer(), ListServersOperationDeserializer())

    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        roundTrip("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        roundTrip("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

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
