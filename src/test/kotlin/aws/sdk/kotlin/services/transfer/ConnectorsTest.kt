/*
 * Exercises connector operations end to end through the client. One test creates, describes,
 * updates and deletes SFTP connectors, and the other starts transfers, remote moves and remote
 * deletes on one connector. Each test makes its own connectors through sftpConnector and reads
 * them back through describe, so the assertions check what the service stored and not what was
 * sent.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.ConnectorStatus
import aws.sdk.kotlin.services.transfer.model.CreateConnectorRequest
import aws.sdk.kotlin.services.transfer.model.DeleteConnectorRequest
import aws.sdk.kotlin.services.transfer.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.transfer.model.ListFileTransferResultsRequest
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.SftpConnectorConfig
import aws.sdk.kotlin.services.transfer.model.StartFileTransferRequest
import aws.sdk.kotlin.services.transfer.model.StartRemoteDeleteRequest
import aws.sdk.kotlin.services.transfer.model.StartRemoteMoveRequest
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.TransferTableStatus
import aws.sdk.kotlin.services.transfer.model.UpdateConnectorRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ConnectorsTest : StandInTest() {
    /**
     * Every connector gets the same role, one trusted host key and one tag, while the secret id is
     * derived from the URL. The !! fails the test at once if no id comes back.
     */
    private suspend fun sftpConnector(url: String) = client.createConnector(CreateConnectorRequest {
        this.url = url
        accessRole = "arn:aws:iam::000000000000:role/connector"
        sftpConfig = SftpConnectorConfig { userSecretId = "secret-$url"; trustedHostKeys = listOf("ssh-rsa AAAA") }
        tags = listOf(Tag { key = "team"; value = "files" })
    }).connectorId!!

    private suspend fun describe(id: String) = client.describeConnector(DescribeConnectorRequest { connectorId = id }).connector!!

    /**
     * Two connectors are made so the test can check that deleting the first does not remove the
     * second.
     */
    @Test
    fun `creates, describes, updates and deletes connectors`() = runBlocking {
        val first = sftpConnector("sftp://one.example.com")
        val second = sftpConnector("sftp://two.example.com")
        assertTrue(first.startsWith("c-"))

        val described = describe(second)
        assertEquals(second, described.connectorId)
        assertEquals("sftp://two.example.com", described.url)
        assertEquals(listOf("ssh-rsa AAAA"), described.sftpConfig?.trustedHostKeys)
        assertEquals(listOf(Tag { key = "team"; value = "files" }), described.tags)
        assertEquals(ConnectorStatus.Active, described.status)

        val updated = client.updateConnector(UpdateConnectorRequest {
            connectorId = first
            sftpConfig = SftpConnectorConfig { userSecretId = "rotated"; maxConcurrentConnections = 3 }
        })
        assertEquals(first, updated.connectorId)
        // The update sends a whole new sftpConfig, and this equality check shows the stored config
        // is replaced, not merged: the trustedHostKeys set at creation are gone. The url was not
        // part of the update and stays as it was.
        assertEquals(SftpConnectorConfig { userSecretId = "rotated"; maxConcurrentConnections = 3 }, describe(first).sftpConfig)
        assertEquals("sftp://one.example.com", describe(first).url)

        client.deleteConnector(DeleteConnectorRequest { connectorId = first })
        // After the delete, describing that id must fail with ResourceNotFoundException and not
        // return the old connector.
        assertFailsWith<ResourceNotFoundException> { describe(first) }
        assertEquals(second, describe(second).connectorId)
    }

    /**
     * runBlocking<Unit> is spelled out because the body's last expression, assertFailsWith,
     * returns a value, and a test method must return Unit.
     */
    @Test
    fun `moves files through a connector`() = runBlocking<Unit> {
        val connector = sftpConnector("sftp://files.example.com")
        // A send names local files and a remote directory, while a retrieve names remote files and
        // a local directory. The two must get different transfer ids.
        val sent = client.startFileTransfer(StartFileTransferRequest {
            connectorId = connector
            sendFilePaths = listOf("/bucket/a.csv", "/bucket/b.csv")
            remoteDirectoryPath = "/inbox"
        }).transferId
        val retrieved = client.startFileTransfer(StartFileTransferRequest {
            connectorId = connector
            retrieveFilePaths = listOf("/outbox/c.csv")
            localDirectoryPath = "/bucket/in"
        }).transferId
        assertNotEquals(sent, retrieved)

        val results = client.listFileTransferResults(ListFileTransferResultsRequest { connectorId = connector; transferId = sent })
        // Results come back one per file in the order the files were sent, and every file of the
        // send ends Completed.
        assertEquals(listOf("/bucket/a.csv", "/bucket/b.csv"), results.fileTransferResults?.map { it.filePath })
        assertEquals(setOf(TransferTableStatus.Completed), results.fileTransferResults?.map { it.statusCode }?.toSet())
        // With maxResults = 1, the retrieve's single file still fits in the first page.
        val page = client.listFileTransferResults(ListFileTransferResultsRequest { connectorId = connector; transferId = retrieved; maxResults = 1 })
        assertEquals(listOf("/outbox/c.csv"), page.fileTransferResults?.map { it.filePath })

        val move = client.startRemoteMove(StartRemoteMoveRequest { connectorId = connector; sourcePath = "/inbox/a.csv"; targetPath = "/done/a.csv" })
        val delete = client.startRemoteDelete(StartRemoteDeleteRequest { connectorId = connector; deletePath = "/done/a.csv" })
        assertTrue(move.moveId.isNotEmpty() && delete.deleteId.isNotEmpty())

        // An id that no create call here returned must make startRemoteDelete fail with
        // ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> {
            client.startRemoteDelete(StartRemoteDeleteRequest { connectorId = "c-00000000000000000"; deletePath = "/x" })
        }
    }
}
