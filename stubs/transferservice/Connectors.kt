// Stand-in for the Transfer service: connectors, and the file transfers, moves and deletes sent
// through them, kept in memory.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** The members of a connector that CreateConnector stores and UpdateConnector overwrites. */
private val connectorMembers = listOf(
    "Url", "AccessRole", "LoggingRole", "As2Config", "SftpConfig", "EgressConfig", "SecurityPolicyName", "IpAddressType",
)

private fun TransferService.connector(request: ObjectNode): ObjectNode =
    table("connectors").find(request.requiredText("ConnectorId"), "Connector")

internal fun TransferService.createConnector(request: ObjectNode): JsonNode {
    val id = newId("c")
    val item = mapper.createObjectNode().put("ConnectorId", id).put("Arn", arn("connector", id))
    copyMembers(request, item, connectorMembers + "Tags")
    item.put("Status", "ACTIVE")
    table("connectors").addNew(id, "Connector", item)
    return mapper.createObjectNode().put("ConnectorId", id)
}

internal fun TransferService.describeConnector(request: ObjectNode): JsonNode =
    mapper.createObjectNode().set("Connector", connector(request))

internal fun TransferService.updateConnector(request: ObjectNode): JsonNode {
    val item = connector(request)
    copyMembers(request, item, connectorMembers)
    return mapper.createObjectNode().put("ConnectorId", item.get("ConnectorId").asText())
}

internal fun TransferService.deleteConnector(request: ObjectNode): JsonNode {
    table("connectors").remove(connector(request).get("ConnectorId").asText())
    return mapper.createObjectNode()
}

/** Records the send or retrieve paths as the files of a new transfer, each COMPLETED. */
internal fun TransferService.startFileTransfer(request: ObjectNode): JsonNode {
    val connectorId = connector(request).get("ConnectorId").asText()
    val paths = request.get("SendFilePaths") ?: request.get("RetrieveFilePaths")
        ?: throw ServiceError("InvalidRequestException", "SendFilePaths or RetrieveFilePaths is required")
    val id = newId("t")
    val transfer = mapper.createObjectNode().put("TransferId", id)
    request.get("LocalDirectoryPath")?.let { transfer.set<JsonNode>("LocalDirectoryPath", it) }
    request.get("RemoteDirectoryPath")?.let { transfer.set<JsonNode>("RemoteDirectoryPath", it) }
    transfer.putArray("Files").apply {
        // Each file is marked COMPLETED at once, and nothing is copied, unlike the Transfer
        // service, which runs the transfer asynchronously and reports QUEUED or IN_PROGRESS until
        // a file ends as COMPLETED or FAILED.
        paths.forEach { path -> addObject().put("FilePath", path.asText()).put("StatusCode", "COMPLETED") }
    }
    table("transfers:$connectorId")[id] = transfer
    return mapper.createObjectNode().put("TransferId", id)
}

internal fun TransferService.listFileTransferResults(request: ObjectNode): JsonNode {
    val connectorId = connector(request).get("ConnectorId").asText()
    val transfer = table("transfers:$connectorId").find(request.requiredText("TransferId"), "Transfer")
    return page(request, "FileTransferResults", transfer.get("Files").toList())
}

internal fun TransferService.startRemoteMove(request: ObjectNode): JsonNode {
    val connectorId = connector(request).get("ConnectorId").asText()
    val id = newId("m")
    // The move is only recorded here, while the Transfer service carries it out on the connector's
    // remote SFTP server.
    table("moves:$connectorId")[id] = mapper.createObjectNode().put("MoveId", id)
        .put("SourcePath", request.requiredText("SourcePath")).put("TargetPath", request.requiredText("TargetPath"))
    return mapper.createObjectNode().put("MoveId", id)
}

internal fun TransferService.startRemoteDelete(request: ObjectNode): JsonNode {
    val connectorId = connector(request).get("ConnectorId").asText()
    val id = newId("d")
    // The delete is only recorded here, while the Transfer service removes the path on the
    // connector's remote SFTP server.
    table("deletes:$connectorId")[id] = mapper.createObjectNode().put("DeleteId", id).put("DeletePath", request.requiredText("DeletePath"))
    return mapper.createObjectNode().put("DeleteId", id)
}
