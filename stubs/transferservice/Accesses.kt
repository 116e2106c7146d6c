// Stand-in for the Transfer service: the accesses (directory groups) of each server, by ExternalId.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

private val accessMembers =
    listOf("HomeDirectory", "HomeDirectoryMappings", "HomeDirectoryType", "Policy", "PosixProfile", "Role")

private val listedAccessMembers = listOf("ExternalId", "HomeDirectory", "HomeDirectoryType", "Role")

/** The accesses of the request's server, which must exist. */
private fun TransferService.accesses(request: ObjectNode): Pair<String, MutableMap<String, ObjectNode>> =
    request.requiredText("ServerId") to serverTable(request, "accesses")

private fun TransferService.ids(serverId: String, externalId: String): JsonNode =
    mapper.createObjectNode().put("ServerId", serverId).put("ExternalId", externalId)

/**
 * Role is not required in this stub, unlike the Transfer service, whose CreateAccess rejects a
 * request that lacks Role.
 */
internal fun TransferService.createAccess(request: ObjectNode): JsonNode {
    val (serverId, accesses) = accesses(request)
    val externalId = request.requiredText("ExternalId")
    val access = mapper.createObjectNode().put("ExternalId", externalId)
    copyMembers(request, access, accessMembers)
    accesses.addNew(externalId, "Access", access)
    return ids(serverId, externalId)
}

internal fun TransferService.describeAccess(request: ObjectNode): JsonNode {
    val (serverId, accesses) = accesses(request)
    val access = accesses.find(request.requiredText("ExternalId"), "Access")
    return mapper.createObjectNode().put("ServerId", serverId).set("Access", access)
}

internal fun TransferService.updateAccess(request: ObjectNode): JsonNode {
    val (serverId, accesses) = accesses(request)
    val externalId = request.requiredText("ExternalId")
    val access = accesses.find(externalId, "Access")
    copyMembers(request, access, accessMembers)
    return ids(serverId, externalId)
}

internal fun TransferService.deleteAccess(request: ObjectNode): JsonNode {
    val (_, accesses) = accesses(request)
    accesses.remove(accesses.find(request.requiredText("ExternalId"), "Access").get("ExternalId").asText())
    return mapper.createObjectNode()
}

internal fun TransferService.listAccesses(request: ObjectNode): JsonNode {
    val (serverId, accesses) = accesses(request)
    return page(request, "Accesses", accesses.values.map { it.deepCopy().retain(listedAccessMembers) }).put("ServerId", serverId)
}
