package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.DescribeServerRequest
import aws.sdk.kotlin.services.transfer.model.IdentityProviderType
import aws.sdk.kotlin.services.transfer.model.ListServersRequest
import aws.sdk.kotlin.services.transfer.model.Protocol
import aws.sdk.kotlin.services.transfer.model.UpdateServerRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** The rules the server operations rest on: enums by wire value, what UpdateServer writes, redaction, paging. */
class ServerRulesTest : StandInTest() {
    private suspend fun describe(id: String) = client.describeServer(DescribeServerRequest { serverId = id }).server!!

    @Test
    fun `an enum goes out and comes back by its wire value, and an unknown one as SdkUnknown`() = runBlocking {
        val id = client.createServer(CreateServerRequest {
            identityProviderType = IdentityProviderType.AwsDirectoryService
            protocols = listOf(Protocol.As2, Protocol.SdkUnknown("SCP"))
        }).serverId
        val server = describe(id)
        assertEquals(IdentityProviderType.AwsDirectoryService, server.identityProviderType)
        assertEquals("AWS_DIRECTORY_SERVICE", server.identityProviderType?.value)
        assertEquals(listOf(Protocol.As2, Protocol.SdkUnknown("SCP")), server.protocols)
    }

    @Test
    fun `UpdateServer writes an empty list as an empty array and leaves an unset member out`() = runBlocking {
        val id = client.createServer(CreateServerRequest { loggingRole = "role"; structuredLogDestinations = listOf("arn:log") }).serverId
        client.updateServer(UpdateServerRequest { serverId = id; structuredLogDestinations = emptyList() })
        val server = describe(id)
        assertEquals(emptyList(), server.structuredLogDestinations)
        assertEquals("role", server.loggingRole)
    }

    @Test
    fun `the host key is redacted in toString and never described back`() = runBlocking {
        val request = CreateServerRequest { hostKey = "-----BEGIN PRIVATE KEY-----secret" }
        assertFalse("secret" in request.toString())
        assertTrue("hostKey=*** Sensitive Data Redacted ***" in request.toString())
        val server = describe(client.createServer(request).serverId)
        assertNotNull(server.hostKeyFingerprint)
        assertFalse("secret" in server.toString())
    }

    @Test
    fun `ListServers pages with MaxResults and NextToken`() = runBlocking {
        repeat(3) { client.createServer(CreateServerRequest {}) }
        val all = client.listServers(ListServersRequest {}).servers.map { it.serverId }
        val paged = mutableListOf<String?>()
        var token: String? = null
        do {
            val page = client.listServers(ListServersRequest { maxResults = 2; nextToken = token })
            assertTrue(page.servers.size <= 2)
            paged += page.servers.map { it.serverId }
            token = page.nextToken
        } while (token != null)
        assertTrue(all.size >= 3)
        assertEquals(all, paged)
        assertNull(client.listServers(ListServersRequest { maxResults = all.size }).nextToken)
    }
}
