// Stand-in for the Transfer service: the host keys of its servers, kept under their server.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.math.BigDecimal

private fun TransferService.hostKeys(request: ObjectNode) = serverTable(request, "hostKeys")

private fun TransferService.storedHostKey(request: ObjectNode): ObjectNode =
    hostKeys(request).find(request.requiredText("HostKeyId"), "HostKey")

private fun TransferService.hostKeyIds(request: ObjectNode, hostKeyId: String): ObjectNode =
    mapper.createObjectNode().put("HostKeyId", hostKeyId).put("ServerId", request.get("ServerId").asText())

internal fun TransferService.importHostKey(request: ObjectNode): JsonNode {
    val keys = hostKeys(request)
    val body = request.requiredText("HostKeyBody")
    val id = newId("hostkey")
    val item = mapper.createObjectNode().put("HostKeyId", id).put("Arn", arn("host-key", request.get("ServerId").asText() + "/" + id))
        .put("HostKeyFingerprint", fingerprint(body))
        .put("Type", body.trim().substringBefore(' '))
        .put("DateImported", BigDecimal.valueOf(System.currentTimeMillis(), 3))
    request.get("Description")?.let { item.set<JsonNode>("Description", it) }
    request.get("Tags")?.let { item.set<JsonNode>("Tags", it) }
    keys.addNew(id, "HostKey", item)
    return hostKeyIds(request, id)
}

internal fun TransferService.describeHostKey(request: ObjectNode): JsonNode =
    mapper.createObjectNode().set("HostKey", storedHostKey(request))

/**
 * A request without Description leaves the key unchanged and succeeds in this stub, unlike the
 * Transfer service, where Description is a required member of UpdateHostKey.
 */
internal fun TransferService.updateHostKey(request: ObjectNode): JsonNode {
    val item = storedHostKey(request)
    request.get("Description")?.let { item.set<JsonNode>("Description", it) }
    return hostKeyIds(request, item.get("HostKeyId").asText())
}

internal fun TransferService.deleteHostKey(request: ObjectNode): JsonNode {
    hostKeys(request).remove(storedHostKey(request).get("HostKeyId").asText())
    return mapper.createObjectNode()
}

internal fun TransferService.listHostKeys(request: ObjectNode): JsonNode {
    val listed = hostKeys(request).values.map {
        it.deepCopy().retain("Arn", "DateImported", "Description", "HostKeyId", "Type").set<ObjectNode>("Fingerprint", it.get("HostKeyFingerprint"))
    }
    return page(request, "HostKeys", listed).put("ServerId", request.get("ServerId").asText())
}
