/*
 * Tests agreements on a server between a local and a partner profile. Small helpers create the
 * profiles, the server and the agreements, and describe an agreement by ID. The first test covers
 * create, describe, update, two-page listing and delete, and expects ResourceNotFoundException for
 * a missing agreement, server or profile. The second test checks that an updated status comes back
 * as the identical enum object.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.AgreementStatusType
import aws.sdk.kotlin.services.transfer.model.CreateAgreementRequest
import aws.sdk.kotlin.services.transfer.model.CreateProfileRequest
import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.DeleteAgreementRequest
import aws.sdk.kotlin.services.transfer.model.DescribeAgreementRequest
import aws.sdk.kotlin.services.transfer.model.ListAgreementsRequest
import aws.sdk.kotlin.services.transfer.model.ProfileType
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.UpdateAgreementRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue

class AgreementsTest : StandInTest() {
    /**
     * Each profile gets an as2Id built from its type's string form, so a local and a partner
     * profile never share one.
     */
    private suspend fun profile(type: ProfileType) =
        client.createProfile(CreateProfileRequest { as2Id = "as2-$type"; profileType = type }).profileId!!

    private suspend fun server() = client.createServer(CreateServerRequest {}).serverId

    /**
     * The defaults are set first and block runs after them, so a test can override any default or
     * add a description and tags.
     */
    private suspend fun create(server: String, local: String, partner: String, block: CreateAgreementRequest.Builder.() -> Unit = {}) =
        client.createAgreement(CreateAgreementRequest {
            serverId = server; localProfileId = local; partnerProfileId = partner; accessRole = "role"; baseDirectory = "/in"
            block()
        }).agreementId!!

    private suspend fun describe(server: String, id: String) =
        client.describeAgreement(DescribeAgreementRequest { serverId = server; agreementId = id }).agreement!!

    @Test
    fun `creates, describes, updates, lists and deletes agreements`() = runBlocking<Unit> {
        // Creation order matters for the paging checks below: first is listed before second.
        val (server, local, partner) = Triple(server(), profile(ProfileType.Local), profile(ProfileType.Partner))
        val first = create(server, local, partner) { description = "orders"; tags = listOf(Tag { key = "team"; value = "edi" }) }
        val second = create(server, local, partner)
        // The agreement IDs returned here start with a-.
        assertTrue(first.startsWith("a-"))

        val described = describe(server, first)
        // with(described) collects the fields in the same order as the expected list, so a
        // mismatch shows which position differs.
        assertEquals(listOf(first, server, local, partner, "role", "/in", "orders"), with(described) {
            listOf(agreementId, serverId, localProfileId, partnerProfileId, accessRole, baseDirectory, description)
        })
        // A new agreement is Active without any status being sent.
        assertEquals(AgreementStatusType.Active, described.status)
        assertEquals(listOf(Tag { key = "team"; value = "edi" }), described.tags)

        // The update returns the ID it was given, and the new base directory is visible on the
        // next describe.
        assertEquals(second, client.updateAgreement(UpdateAgreementRequest { serverId = server; agreementId = second; baseDirectory = "/b" }).agreementId)
        assertEquals("/b", describe(server, second).baseDirectory)

        // With maxResults 1, the first page holds only the first agreement, carrying the same ARN
        // that describe returned.
        val page = client.listAgreements(ListAgreementsRequest { serverId = server; maxResults = 1 })
        assertEquals(listOf(first), page.agreements!!.map { it.agreementId })
        assertEquals(described.arn, page.agreements!![0].arn)
        val rest = client.listAgreements(ListAgreementsRequest { serverId = server; nextToken = page.nextToken })
        assertEquals(listOf(second), rest.agreements!!.map { it.agreementId })

        client.deleteAgreement(DeleteAgreementRequest { serverId = server; agreementId = first })
        assertFailsWith<ResourceNotFoundException> { describe(server, first) }
        // An unknown server ID fails the create. An unknown partner profile fails it too, and that
        // profile's ID is reported in resource.
        assertFailsWith<ResourceNotFoundException> { create("s-none", local, partner) }
        assertEquals("p-none", assertFailsWith<ResourceNotFoundException> { create(server, local, "p-none") }.resource)
    }

    @Test
    fun `UpdateAgreement's Status is written as its wire value and read back as the same enum object`() = runBlocking {
        val server = server()
        val id = create(server, profile(ProfileType.Local), profile(ProfileType.Partner))
        client.updateAgreement(UpdateAgreementRequest { serverId = server; agreementId = id; status = AgreementStatusType.Inactive })
        assertSame(AgreementStatusType.Inactive, describe(server, id).status)
        assertSame(AgreementStatusType.Inactive, client.listAgreements(ListAgreementsRequest { serverId = server }).agreements!![0].status)
    }
}
