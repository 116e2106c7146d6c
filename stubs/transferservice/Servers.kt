// Stand-in for the Transfer service: its servers, and the tags of any stored resource that has an Arn.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

private val listedServerMembers =
    listOf("Arn", "Domain", "EndpointType", "IdentityProviderType", "LoggingRole", "ServerId", "State", "UserCount")

/** Stores the request's members on [server]; the host key itself is kept only as its fingerprint. */
private fun ObjectNode.setServerMembers(request: ObjectNode) {
    request.fields().forEach { (name, value) ->
        if (name == "HostKey") {
            // The fingerprint is a hash of the key text exactly as sent, unlike the real service,
            // whose fingerprint is of the public key, so the values differ from real ones.
            put("HostKeyFingerprint", fingerprint(value.asText()))
        } else if (name != "ServerId") {
            set<JsonNode>(name, value)
        }
    }
}

private fun TransferService.storedServer(request: ObjectNode): ObjectNode =
    table("servers").find(request.requiredText("ServerId"), "Server")

/** The stored server with the number of users stored under it. */
private fun TransferService.withUserCount(server: ObjectNode): ObjectNode =
    server.deepCopy().put("UserCount", table("users/" + server.get("ServerId").asText()).size)

internal fun TransferService.createServer(request: ObjectNode): JsonNode {
    val id = newId("s")
    val server = mapper.createObjectNode().put("ServerId", id).put("Arn", arn("server", id)).put("State", "ONLINE")
    server.setServerMembers(request)
    table("servers").addNew(id, "Server", server)
    return mapper.createObjectNode().put("ServerId", id)
}

internal fun TransferService.describeServer(request: ObjectNode): JsonNode =
    mapper.createObjectNode().set("Server", withUserCount(storedServer(request)))

internal fun TransferService.updateServer(request: ObjectNode): JsonNode {
    val server = storedServer(request)
    server.setServerMembers(request)
    return mapper.createObjectNode().put("ServerId", server.get("ServerId").asText())
}

internal fun TransferService.deleteServer(request: ObjectNode): JsonNode {
    table("servers").remove(storedServer(request).get("ServerId").asText())
    return mapper.createObjectNode()
}

internal fun TransferService.startServer(request: ObjectNode): JsonNode {
    // The state changes at once here, where the real service passes through STARTING (or STOPPING
    // for a stop) first.
    storedServer(request).put("State", "ONLINE")
    return mapper.createObjectNode()
}

internal fun TransferService.stopServer(request: ObjectNode): JsonNode {
    storedServer(request).put("State", "OFFLINE")
    return mapper.createObjectNode()
}

internal fun TransferService.listServers(request: ObjectNode): JsonNode =
    page(request, "Servers", table("servers").values.map { withUserCount(it).retain(listedServerMembers) })

internal fun TransferService.tagResource(request: ObjectNode): JsonNode {
    val item = findByArn(request.requiredText("Arn"))
    val tags = item.get("Tags") as? ArrayNode ?: item.putArray("Tags")
    request.get("Tags")?.forEach { tag ->
        val others = tags.filter { it.get("Key") != tag.get("Key") }
        tags.removeAll().addAll(others).add(tag)
    }
    return mapper.createObjectNode()
}

internal fun TransferService.untagResource(request: ObjectNode): JsonNode {
    val item = findByArn(request.requiredText("Arn"))
    val keys = request.get("TagKeys")?.map { it.asText() }.orEmpty()
    (item.get("Tags") as? ArrayNode)?.let { tags ->
        val kept = tags.filter { it.get("Key")?.asText() !in keys }
        tags.removeAll().addAll(kept)
    }
    return mapper.createObjectNode()
}
