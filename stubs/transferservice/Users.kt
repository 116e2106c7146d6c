// Stand-in for the Transfer service: the users of a server, their SSH public keys, and the test of a
// server's identity provider.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant

private val userMembers = listOf("HomeDirectory", "HomeDirectoryMappings", "HomeDirectoryType", "Policy", "PosixProfile", "Role", "Tags")

/** The users stored under the request's server, by UserName. */
private fun TransferService.users(request: ObjectNode) = serverTable(request, "users")

private fun TransferService.storedUser(request: ObjectNode): ObjectNode =
    users(request).find(request.requiredText("UserName"), "User")

private fun TransferService.userIds(request: ObjectNode, user: ObjectNode): ObjectNode =
    mapper.createObjectNode().put("ServerId", request.get("ServerId").asText()).put("UserName", user.get("UserName").asText())

/** Adds a key with a new id to the user's SshPublicKeys; the same body twice is ResourceExistsException. */
private fun TransferService.addKey(user: ObjectNode, body: String): String {
    val keys = user.get("SshPublicKeys") as ArrayNode
    if (keys.any { it.get("SshPublicKeyBody").asText() == body }) throw ServiceError("ResourceExistsException", "The key is already imported")
    val id = newId("key")
    keys.addObject().put("SshPublicKeyId", id).put("SshPublicKeyBody", body).put("DateImported", Instant.now().epochSecond)
    return id
}

internal fun TransferService.createUser(request: ObjectNode): JsonNode {
    val users = users(request)
    // Only UserName and an existing server are required here; the real service also requires Role,
    // so a request without one succeeds here but fails there.
    val name = request.requiredText("UserName")
    val user = mapper.createObjectNode().put("UserName", name).put("Arn", arn("user", request.get("ServerId").asText() + "/" + name))
    copyMembers(request, user, userMembers)
    user.putArray("SshPublicKeys")
    users.addNew(name, "User", user)
    request.get("SshPublicKeyBody")?.let { addKey(user, it.asText()) }
    return userIds(request, user)
}

internal fun TransferService.describeUser(request: ObjectNode): JsonNode =
    mapper.createObjectNode().put("ServerId", request.requiredText("ServerId")).set("User", storedUser(request))

internal fun TransferService.updateUser(request: ObjectNode): JsonNode {
    val user = storedUser(request)
    copyMembers(request, user, userMembers)
    return userIds(request, user)
}

internal fun TransferService.deleteUser(request: ObjectNode): JsonNode {
    users(request).remove(storedUser(request).get("UserName").asText())
    return mapper.createObjectNode()
}

internal fun TransferService.listUsers(request: ObjectNode): JsonNode {
    val listed = users(request).values.map {
        it.deepCopy().retain("Arn", "HomeDirectory", "HomeDirectoryType", "Role", "UserName").put("SshPublicKeyCount", it.get("SshPublicKeys").size())
    }
    return page(request, "Users", listed).put("ServerId", request.get("ServerId").asText())
}

internal fun TransferService.importSshPublicKey(request: ObjectNode): JsonNode {
    val user = storedUser(request)
    val id = addKey(user, request.requiredText("SshPublicKeyBody"))
    return userIds(request, user).put("SshPublicKeyId", id)
}

internal fun TransferService.deleteSshPublicKey(request: ObjectNode): JsonNode {
    val keys = storedUser(request).get("SshPublicKeys") as ArrayNode
    val id = request.requiredText("SshPublicKeyId")
    val index = keys.indexOfFirst { it.get("SshPublicKeyId").asText() == id }
    if (index < 0) throw ServiceError("ResourceNotFoundException", "Unknown SSH public key: $id", id, "SshPublicKey")
    keys.remove(index)
    return mapper.createObjectNode()
}

internal fun TransferService.testIdentityProvider(request: ObjectNode): JsonNode {
    val name = request.requiredText("UserName")
    val server = table("servers").find(request.requiredText("ServerId"), "Server")
    val answer = mapper.createObjectNode().put("Url", server.get("IdentityProviderDetails")?.get("Url")?.asText() ?: "")
    // The password is never checked and no identity provider is called: the answer depends only on
    // whether the name is stored under the server, unlike the real service, which asks the
    // server's custom identity provider.
    return if (name in users(request)) {
        answer.put("StatusCode", 200).put("Message", "User $name authenticated")
    } else {
        answer.put("StatusCode", 401).put("Message", "Unknown user $name on server ${server.get("ServerId").asText()}")
    }
}
