// Stand-in for the Transfer service, which is a cloud service that runs servers on other machines
// and can't be had here. It answers the awsJson1_1 protocol (POST /, X-Amz-Target:
// TransferService.<Operation>) from in-memory tables, computing every answer from the requests it
// was sent. Start it with main(port) or, in tests, TransferService(0).start().
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/** An error answer: status 400 and `{"__type": type, "Message": message, ...}`. */
class ServiceError(val type: String, message: String, val resource: String? = null, val resourceType: String? = null) :
    RuntimeException(message)

class TransferService(port: Int = 8089) {
    internal val mapper = ObjectMapper()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val tables = mutableMapOf<String, MutableMap<String, ObjectNode>>()

    /** One row per operation: its name in X-Amz-Target and what answers it. */
    private val operations: Map<String, (ObjectNode) -> JsonNode> = mapOf(
        "DescribeSecurityPolicy" to this::describeSecurityPolicy,
        "CreateWebApp" to this::createWebApp,
        "DescribeWebApp" to this::describeWebApp,
        "UpdateWebApp" to this::updateWebApp,
        "ListWebApps" to this::listWebApps,
        "DescribeWebAppCustomization" to this::describeWebAppCustomization,
        "UpdateWebAppCustomization" to this::updateWebAppCustomization,
        "ImportCertificate" to this::importCertificate,
        "DescribeCertificate" to this::describeCertificate,
        "DeleteCertificate" to this::deleteCertificate,
        "ListCertificates" to this::listCertificates,
        "CreateProfile" to this::createProfile,
        "DescribeProfile" to this::describeProfile,
        "UpdateProfile" to this::updateProfile,
        "ListProfiles" to this::listProfiles,
        "CreateConnector" to this::createConnector,
        "DescribeConnector" to this::describeConnector,
        "UpdateConnector" to this::updateConnector,
        "DeleteConnector" to this::deleteConnector,
        "StartFileTransfer" to this::startFileTransfer,
        "ListFileTransferResults" to this::listFileTransferResults,
        "StartRemoteMove" to this::startRemoteMove,
        "StartRemoteDelete" to this::startRemoteDelete,
        "CreateWorkflow" to this::createWorkflow,
        "DescribeWorkflow" to this::describeWorkflow,
        "ListWorkflows" to this::listWorkflows,
        "DeleteWorkflow" to this::deleteWorkflow,
        "DescribeExecution" to this::describeExecution,
        "SendWorkflowStepState" to this::sendWorkflowStepState,
        "CreateServer" to this::createServer,
        "DescribeServer" to this::describeServer,
        "UpdateServer" to this::updateServer,
        "DeleteServer" to this::deleteServer,
        "StartServer" to this::startServer,
        "StopServer" to this::stopServer,
        "ListServers" to this::listServers,
        "TagResource" to this::tagResource,
        "UntagResource" to this::untagResource,
        "ImportHostKey" to this::importHostKey,
        "DescribeHostKey" to this::describeHostKey,
        "UpdateHostKey" to this::updateHostKey,
        "DeleteHostKey" to this::deleteHostKey,
        "ListHostKeys" to this::listHostKeys,
        "CreateAccess" to this::createAccess,
        "DescribeAccess" to this::describeAccess,
        "UpdateAccess" to this::updateAccess,
        "DeleteAccess" to this::deleteAccess,
        "ListAccesses" to this::listAccesses,
        "CreateAgreement" to this::createAgreement,
        "DescribeAgreement" to this::describeAgreement,
        "UpdateAgreement" to this::updateAgreement,
        "DeleteAgreement" to this::deleteAgreement,
        "ListAgreements" to this::listAgreements,
        "CreateUser" to this::createUser,
        "DescribeUser" to this::describeUser,
        "UpdateUser" to this::updateUser,
        "DeleteUser" to this::deleteUser,
        "ListUsers" to this::listUsers,
        "ImportSshPublicKey" to this::importSshPublicKey,
        "DeleteSshPublicKey" to this::deleteSshPublicKey,
        "TestIdentityProvider" to this::testIdentityProvider,
    )

    val port: Int get() = server.address.port

    fun start(): TransferService {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /**
     * No request signature is checked and any Authorization header is ignored, unlike the real
     * service, which rejects unsigned or badly signed requests.
     */
    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty()
            // Operations missing from the table above, such as ListTagsForResource, DeleteWebApp
            // or DeleteProfile, get this 400 answer here, although the real service has them.
            val operation = operations[target.removePrefix("TransferService.")]
                ?: throw ServiceError("InvalidRequestException", "Unknown operation '$target'")
            val request = mapper.readTree(exchange.requestBody.readBytes()) as? ObjectNode ?: mapper.createObjectNode()
            200 to operation(request)
        } catch (e: ServiceError) {
            400 to mapper.createObjectNode().put("__type", e.type).put("Message", e.message)
                .apply { e.resource?.let { put("Resource", it) }; e.resourceType?.let { put("ResourceType", it) } }
        } catch (e: Exception) {
            500 to mapper.createObjectNode().put("__type", "InternalServiceError").put("Message", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.add("x-amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The items of one kind (under one parent), in creation order, by id. */
    internal fun table(name: String): MutableMap<String, ObjectNode> = tables.getOrPut(name) { LinkedHashMap() }

    internal fun newId(prefix: String): String = prefix + "-" + UUID.randomUUID().toString().replace("-", "").take(17)

    /**
     * Every ARN names the same fixed region and account, whatever the caller's, while the real
     * service uses the caller's own region and account.
     */
    internal fun arn(kind: String, id: String): String = "arn:aws:transfer:us-east-1:000000000000:$kind/$id"

    internal fun ObjectNode.requiredText(name: String): String =
        get(name)?.takeIf { it.isTextual }?.asText() ?: throw ServiceError("InvalidRequestException", "$name is required")

    internal fun MutableMap<String, ObjectNode>.find(id: String, resourceType: String): ObjectNode =
        get(id) ?: throw ServiceError("ResourceNotFoundException", "Unknown $resourceType: $id", id, resourceType)

    internal fun MutableMap<String, ObjectNode>.addNew(id: String, resourceType: String, item: ObjectNode): ObjectNode {
        if (id in this) throw ServiceError("ResourceExistsException", "$resourceType already exists: $id", id, resourceType)
        put(id, item)
        return item
    }

    /** The stored item of any kind whose "Arn" is [arn]. */
    internal fun findByArn(arn: String): ObjectNode =
        tables.values.firstNotNullOfOrNull { items -> items.values.firstOrNull { it.get("Arn")?.asText() == arn } }
            ?: throw ServiceError("ResourceNotFoundException", "Unknown resource: $arn", arn, "Resource")

    /** The items of one kind stored under the request's server, which must exist. */
    internal fun serverTable(request: ObjectNode, kind: String): MutableMap<String, ObjectNode> {
        val serverId = request.requiredText("ServerId")
        table("servers").find(serverId, "Server")
        return table("$kind/$serverId")
    }

    /** One page of [items] under [key], from the request's NextToken on, at most MaxResults long. */
    internal fun page(request: ObjectNode, key: String, items: List<JsonNode>): ObjectNode {
        // NextToken here is just the decimal index of the next item, unlike the real service's
        // opaque token; for example, with 5 items and MaxResults 2, the pages start at 0, 2 and 4.
        val start = request.get("NextToken")?.asText()?.let {
            it.toIntOrNull()?.takeIf { n -> n in 0..items.size } ?: throw ServiceError("InvalidNextTokenException", "Invalid NextToken: $it")
        } ?: 0
        val end = minOf(items.size, start + (request.get("MaxResults")?.asInt() ?: 1000))
        val answer = mapper.createObjectNode()
        answer.putArray(key).addAll(items.subList(start, end))
        if (end < items.size) answer.put("NextToken", end.toString())
        return answer
    }
}

/** Copies the members [names] that [from] has into [to]. */
internal fun copyMembers(from: ObjectNode, to: ObjectNode, names: Iterable<String>) {
    names.forEach { name -> from.get(name)?.let { to.set<JsonNode>(name, it) } }
}

/** The fingerprint the service shows for a key body: its SHA-256, in base64. */
internal fun fingerprint(body: String): String =
    "SHA256:" + Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(body.toByteArray()))

fun main(args: Array<String>) {
    val service = TransferService(args.firstOrNull()?.toInt() ?: 8089).start()
    println("Transfer stand-in service listening on http://localhost:${service.port}")
}
