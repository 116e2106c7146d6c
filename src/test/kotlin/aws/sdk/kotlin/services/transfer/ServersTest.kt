package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.DeleteServerRequest
import aws.sdk.kotlin.services.transfer.model.DescribeServerRequest
import aws.sdk.kotlin.services.transfer.model.EndpointDetails
import aws.sdk.kotlin.services.transfer.model.EndpointType
import aws.sdk.kotlin.services.transfer.model.ListServersRequest
import aws.sdk.kotlin.services.transfer.model.Protocol
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.StartServerRequest
import aws.sdk.kotlin.services.transfer.model.State
import aws.sdk.kotlin.services.transfer.model.StopServerRequest
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.TagResourceRequest
import aws.sdk.kotlin.services.transfer.model.UntagResourceRequest
import aws.sdk.kotlin.services.transfer.model.UpdateServerRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ServersTest : StandInTest() {
    private fun tag(k: String, v: String) = Tag { key = k; value = v }

    private suspend fun describe(id: String) = client.describeServer(DescribeServerRequest { serverId = id }).server!!

    @Test
    fun `creates, describes, updates, stops, starts, lists and deletes servers`() = runBlocking<Unit> {
        val sftp = client.createServer(CreateServerRequest { protocols = listOf(Protocol.Sftp); loggingRole = "role-a" }).serverId
        val ftps = client.createServer(CreateServerRequest {
            protocols = listOf(Protocol.Ftps, Protocol.Sftp)
            endpointType = EndpointType.Vpc
            endpointDetails = EndpointDetails { vpcId = "vpc-1"; subnetIds = listOf("sn-1", "sn-2") }
        }).serverId

        val described = describe(ftps)
        assertEquals(ftps, described.serverId)
        assertTrue(described.arn.endsWith("server/$ftps"))
        assertEquals(State.Online, described.state)
        assertEquals(listOf(Protocol.Ftps, Protocol.Sftp), described.protocols)
        assertEquals(listOf("sn-1", "sn-2"), described.endpointDetails?.subnetIds)
        assertEquals(0, described.userCount)

        client.stopServer(StopServerRequest { serverId = sftp })
        assertEquals(State.Offline, describe(sftp).state)
        client.startServer(StartServerRequest { serverId = sftp })
        assertEquals(State.Online, describe(sftp).state)

        assertEquals(sftp, client.updateServer(UpdateServerRequest { serverId = sftp; loggingRole = "role-b" }).serverId)
        assertEquals("role-b", describe(sftp).loggingRole)

        val listed = client.listServers(ListServersRequest {}).servers.associateBy { it.serverId }
        assertEquals("role-b", listed.getValue(sftp).loggingRole)
        assertEquals(EndpointType.Vpc, listed.getValue(ftps).endpointType)

        client.deleteServer(DeleteServerRequest { serverId = sftp })
        val error = assertFailsWith<ResourceNotFoundException> { describe(sftp) }
        assertEquals(sftp, error.resource)
        assertFailsWith<ResourceNotFoundException> { client.stopServer(StopServerRequest { serverId = "s-00000000000000000" }) }
    }

    @Test
    fun `tags are added, replaced and removed by key on the resource named by its Arn`() = runBlocking<Unit> {
        val id = client.createServer(CreateServerRequest { tags = listOf(tag("team", "a"), tag("env", "dev")) }).serverId
        val arn = describe(id).arn

        client.tagResource(TagResourceRequest { this.arn = arn; tags = listOf(tag("env", "prod"), tag("cost", "7")) })
        assertEquals(setOf(tag("team", "a"), tag("env", "prod"), tag("cost", "7")), describe(id).tags?.toSet())

        client.untagResource(UntagResourceRequest { this.arn = arn; tagKeys = listOf("team", "cost") })
        assertEquals(listOf(tag("env", "prod")), describe(id).tags)

        val missing = "arn:aws:transfer:us-east-1:000000000000:server/s-missing"
        assertFailsWith<ResourceNotFoundException> { client.tagResource(TagResourceRequest { this.arn = missing; tags = listOf(tag("a", "b")) }) }
        assertFailsWith<ResourceNotFoundException> { client.untagResource(UntagResourceRequest { this.arn = missing; tagKeys = listOf("a") }) }
    }
}
