package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.DeleteHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.ImportHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.ListHostKeysRequest
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.UpdateHostKeyRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class HostKeysTest : StandInTest() {
    @Test
    fun `imports, describes, updates, lists and deletes a server's host keys`() = runBlocking<Unit> {
        val server = client.createServer(CreateServerRequest {}).serverId
        val tag = Tag { key = "team"; value = "a" }
        val rsa = client.importHostKey(ImportHostKeyRequest { serverId = server; hostKeyBody = "ssh-rsa AAAA1"; description = "old" })
        val ed = client.importHostKey(ImportHostKeyRequest { serverId = server; hostKeyBody = "ssh-ed25519 AAAA2"; tags = listOf(tag) }).hostKeyId
        assertEquals(server, rsa.serverId)

        suspend fun describe(id: String) = client.describeHostKey(DescribeHostKeyRequest { serverId = server; hostKeyId = id }).hostKey!!
        val described = describe(ed)
        assertEquals(ed, described.hostKeyId)
        assertEquals("ssh-ed25519", described.type)
        assertEquals(listOf(tag), described.tags)
        assertTrue(described.arn.endsWith("host-key/$server/$ed"))

        val updated = client.updateHostKey(UpdateHostKeyRequest { serverId = server; hostKeyId = rsa.hostKeyId; description = "new" })
        assertEquals(rsa.hostKeyId, updated.hostKeyId)
        assertEquals("new", describe(rsa.hostKeyId).description)

        val listed = client.listHostKeys(ListHostKeysRequest { serverId = server })
        assertEquals(server, listed.serverId)
        assertEquals(listOf(rsa.hostKeyId, ed), listed.hostKeys.map { it.hostKeyId })
        assertEquals(listOf("ssh-rsa", "ssh-ed25519"), listed.hostKeys.map { it.type })

        client.deleteHostKey(DeleteHostKeyRequest { serverId = server; hostKeyId = ed })
        val error = assertFailsWith<ResourceNotFoundException> { describe(ed) }
        assertEquals(ed, error.resource)
        assertEquals(listOf(rsa.hostKeyId), client.listHostKeys(ListHostKeysRequest { serverId = server }).hostKeys.map { it.hostKeyId })
        assertFailsWith<ResourceNotFoundException> {
            client.importHostKey(ImportHostKeyRequest { serverId = "s-00000000000000000"; hostKeyBody = "ssh-rsa AAAA3" })
        }
    }
}
