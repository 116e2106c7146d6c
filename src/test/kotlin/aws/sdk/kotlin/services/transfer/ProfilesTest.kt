package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateProfileRequest
import aws.sdk.kotlin.services.transfer.model.DescribeProfileRequest
import aws.sdk.kotlin.services.transfer.model.ListProfilesRequest
import aws.sdk.kotlin.services.transfer.model.ProfileType
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.UpdateProfileRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ProfilesTest : StandInTest() {
    private suspend fun create(as2: String, type: ProfileType, certificates: List<String>? = null) =
        client.createProfile(CreateProfileRequest { as2Id = as2; profileType = type; certificateIds = certificates }).profileId!!

    private suspend fun describe(id: String) = client.describeProfile(DescribeProfileRequest { profileId = id }).profile!!

    @Test
    fun `creates, describes, updates and lists profiles`() = runBlocking<Unit> {
        val local = client.createProfile(CreateProfileRequest {
            as2Id = "our-as2"; profileType = ProfileType.Local; certificateIds = listOf("cert-a")
            tags = listOf(Tag { key = "team"; value = "edi" })
        }).profileId!!
        val partner = create("their-as2", ProfileType.Partner)
        assertTrue(local.startsWith("p-"))

        val described = describe(local)
        assertEquals("our-as2", described.as2Id)
        assertEquals(ProfileType.Local, described.profileType)
        assertEquals(listOf("cert-a"), described.certificateIds)
        assertEquals(listOf(Tag { key = "team"; value = "edi" }), described.tags)

        assertEquals(partner, client.updateProfile(UpdateProfileRequest { profileId = partner; certificateIds = listOf("cert-b", "cert-c") }).profileId)
        assertEquals(listOf("cert-b", "cert-c"), describe(partner).certificateIds)

        val listed = client.listProfiles(ListProfilesRequest {}).profiles!!.filter { it.profileId in setOf(local, partner) }
        assertEquals(listOf("our-as2", "their-as2"), listed.map { it.as2Id })
        assertEquals(described.arn, listed[0].arn)

        assertFailsWith<ResourceNotFoundException> { describe("p-none") }
        assertFailsWith<ResourceNotFoundException> { client.updateProfile(UpdateProfileRequest { profileId = "p-none" }) }
    }

    @Test
    fun `ListProfiles filtered by ProfileType returns only that type`() = runBlocking {
        val partners = listOf(create("partner-1", ProfileType.Partner), create("partner-2", ProfileType.Partner))
        create("local-1", ProfileType.Local)
        val listed = client.listProfiles(ListProfilesRequest { profileType = ProfileType.Partner }).profiles!!
        assertTrue(listed.all { it.profileType == ProfileType.Partner })
        assertTrue(listed.map { it.profileId }.containsAll(partners))
    }
}
