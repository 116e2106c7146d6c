/*
 * Reads back what the user operations store and reject, against the one TransferService that
 * StandInTest starts for the whole class. The two round-trip tests each create a fresh server with
 * newUser, write a nested member (through createUser in one test, updateUser in the other), then
 * read the user back with describe and compare the whole value. The other two tests make no
 * service call. One feeds hand-written JSON straight into the describe-user deserializer. The
 * other only builds a request and inspects its toString.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.CreateUserRequest
import aws.sdk.kotlin.services.transfer.model.DescribeUserRequest
import aws.sdk.kotlin.services.transfer.model.HomeDirectoryMapEntry
import aws.sdk.kotlin.services.transfer.model.HomeDirectoryType
import aws.sdk.kotlin.services.transfer.model.MapType
import aws.sdk.kotlin.services.transfer.model.PosixProfile
import aws.sdk.kotlin.services.transfer.model.TestIdentityProviderRequest
import aws.sdk.kotlin.services.transfer.model.UpdateUserRequest
import aws.sdk.kotlin.services.transfer.serde.DescribeUserOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** The rules the user operations rest on: nested home directory and POSIX members, null list elements, redaction. */
class UserRulesTest : StandInTest() {
    /**
     * Every call creates its own server, so users from different tests never share a server in the
     * class-wide service. block runs after serverId and userName are set, so it can override them.
     * The result pairs the server id with the user name as the create answer returns it.
     */
    private suspend fun newUser(block: CreateUserRequest.Builder.() -> Unit): Pair<String, String> {
        val sid = client.createServer(CreateServerRequest {}).serverId
        return sid to client.createUser(CreateUserRequest { serverId = sid; userName = "u"; block() }).userName
    }

    /**
     * The !! throws a NullPointerException when the answer has no user, so a missing user fails
     * here instead of in a later assertion.
     */
    private suspend fun describe(ids: Pair<String, String>) =
        client.describeUser(DescribeUserRequest { serverId = ids.first; userName = ids.second }).user!!

    @Test
    fun `HomeDirectoryMappings of a LOGICAL home directory round-trip with each entry's Type`() = runBlocking {
        // One DIRECTORY and one FILE entry, so comparing the whole list checks each entry's own
        // Type as well as their order.
        val mappings = listOf(
            HomeDirectoryMapEntry { entry = "/"; target = "/bucket/home"; type = MapType.Directory },
            HomeDirectoryMapEntry { entry = "/readme.txt"; target = "/bucket/docs/readme.txt"; type = MapType.File },
        )
        val user = describe(newUser { homeDirectoryType = HomeDirectoryType.Logical; homeDirectoryMappings = mappings })
        assertEquals(HomeDirectoryType.Logical, user.homeDirectoryType)
        assertEquals(mappings, user.homeDirectoryMappings)
    }

    @Test
    fun `PosixProfile's secondary gids round-trip`() = runBlocking {
        val ids = newUser {}
        // 3000000000 is above Int.MAX_VALUE (2147483647), so the round trip also covers a
        // secondary gid that does not fit in 32 signed bits.
        val profile = PosixProfile { uid = 1001; gid = 1001; secondaryGids = listOf(2001, 3000000000) }
        // The profile goes in through updateUser, not createUser, so this checks that the update
        // carries the nested member.
        client.updateUser(UpdateUserRequest { serverId = ids.first; userName = ids.second; posixProfile = profile })
        assertEquals(profile, describe(ids).posixProfile)
    }

    @Test
    fun `a null inside a user's SshPublicKeys is a DeserializationException`() {
        // The first key is an object and the second a JSON null; the expected message names
        // SshPublicKeys, so the null element is what fails the read.
        val payload = """{"ServerId":"s-1","User":{"Arn":"arn:u","SshPublicKeys":[{"SshPublicKeyId":"key-1"},null]}}""".toByteArray()
        val call = HttpCall(HttpResponse(HttpStatusCode(200), Headers(), HttpBody.fromBytes(payload)))
        val error = assertFailsWith<DeserializationException> {
            // The deserializer is called with an empty ExecutionContext, and the same bytes serve
            // both as the response body and as the payload argument.
            DescribeUserOperationDeserializer().deserialize(ExecutionContext(), call, payload)
        }
        assertEquals("Invalid server response, missing required field from 'SshPublicKeys'.", error.message)
    }

    @Test
    fun `the user's password is redacted in TestIdentityProviderRequest's toString`() {
        // No request is sent; toString alone must leave the password out and print the redaction
        // marker in its place.
        val text = TestIdentityProviderRequest { serverId = "s-1"; userName = "u"; userPassword = "hunter2" }.toString()
        assertFalse("hunter2" in text)
        assertTrue("userPassword=*** Sensitive Data Redacted ***" in text)
    }
}
