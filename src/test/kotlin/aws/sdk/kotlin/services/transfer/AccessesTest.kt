/*
 * Runs the access lifecycle on one server through the client inherited from StandInTest. Two
 * accesses are created, one is updated and described, both are listed across two pages, and one is
 * deleted. The checks show that members not sent in an update survive it, that paging splits
 * results by maxResults and nextToken, and that a missing access surfaces as
 * ResourceNotFoundException naming the external ID.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateAccessRequest
import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.DeleteAccessRequest
import aws.sdk.kotlin.services.transfer.model.DescribeAccessRequest
import aws.sdk.kotlin.services.transfer.model.HomeDirectoryMapEntry
import aws.sdk.kotlin.services.transfer.model.HomeDirectoryType
import aws.sdk.kotlin.services.transfer.model.ListAccessesRequest
import aws.sdk.kotlin.services.transfer.model.MapType
import aws.sdk.kotlin.services.transfer.model.PosixProfile
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.UpdateAccessRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class AccessesTest : StandInTest() {
    @Test
    fun `creates, describes, updates, lists and deletes a server's accesses`() = runBlocking<Unit> {
        // An empty request is enough to get a server ID.
        val server = client.createServer(CreateServerRequest {}).serverId
        val mapping = HomeDirectoryMapEntry { entry = "/"; target = "/bucket/g1"; type = MapType.Directory }
        val created = client.createAccess(CreateAccessRequest {
            serverId = server; externalId = "S-1-1-11"; role = "role-a"; homeDirectoryType = HomeDirectoryType.Logical
            homeDirectoryMappings = listOf(mapping); posixProfile = PosixProfile { uid = 10; gid = 20; secondaryGids = listOf(30) }
        })
        assertEquals(listOf(server, "S-1-1-11"), listOf(created.serverId, created.externalId))
        // The second access uses a plain homeDirectory instead of logical mappings, so the listing
        // below can tell the two apart.
        client.createAccess(CreateAccessRequest { serverId = server; externalId = "S-1-1-22"; homeDirectory = "/bucket/g2"; role = "role-b" })

        // The update sends only policy and role. The mappings and POSIX profile set at creation
        // must still be there afterwards.
        client.updateAccess(UpdateAccessRequest { serverId = server; externalId = "S-1-1-11"; policy = "{}"; role = "role-c" })
        val described = client.describeAccess(DescribeAccessRequest { serverId = server; externalId = "S-1-1-11" })
        assertEquals(server, described.serverId)
        val access = described.access!!
        assertEquals(listOf("role-c", "{}"), listOf(access.role, access.policy))
        assertEquals(listOf(mapping), access.homeDirectoryMappings)
        // The profile's secondary GIDs come back as Long values, so 30 is compared as 30L.
        assertEquals(listOf(30L), access.posixProfile?.secondaryGids)

        // With maxResults 1, the first page holds S-1-1-11 alone. The second call, given that
        // page's nextToken, returns S-1-1-22.
        val first = client.listAccesses(ListAccessesRequest { serverId = server; maxResults = 1 })
        val rest = client.listAccesses(ListAccessesRequest { serverId = server; nextToken = first.nextToken })
        assertEquals(listOf("S-1-1-11", "S-1-1-22"), (first.accesses + rest.accesses).map { it.externalId })
        assertEquals("/bucket/g2", rest.accesses.single().homeDirectory)

        client.deleteAccess(DeleteAccessRequest { serverId = server; externalId = "S-1-1-22" })
        val error = assertFailsWith<ResourceNotFoundException> {
            client.describeAccess(DescribeAccessRequest { serverId = server; externalId = "S-1-1-22" })
        }
        // The error's resource field holds the external ID that was not found.
        assertEquals("S-1-1-22", error.resource)
        // After the delete, only the logical-mapping access remains.
        assertEquals(listOf(HomeDirectoryType.Logical), client.listAccesses(ListAccessesRequest { serverId = server }).accesses.map { it.homeDirectoryType })
    }
}
