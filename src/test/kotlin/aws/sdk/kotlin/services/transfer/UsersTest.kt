/*
 * Drives the user lifecycle against the class-wide service: create, describe, update, list and
 * delete users, import and delete SSH public keys, and test the identity provider. Each test calls
 * server() for a server of its own, so listUsers results are compared in full without filtering
 * out other tests' users. Every test also checks the failing paths: a duplicate create throws
 * ResourceExistsException, while a deleted user, a deleted key or the missingServer id throws
 * ResourceNotFoundException.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.CreateUserRequest
import aws.sdk.kotlin.services.transfer.model.DeleteSshPublicKeyRequest
import aws.sdk.kotlin.services.transfer.model.DeleteUserRequest
import aws.sdk.kotlin.services.transfer.model.DescribeUserRequest
import aws.sdk.kotlin.services.transfer.model.ImportSshPublicKeyRequest
import aws.sdk.kotlin.services.transfer.model.ListUsersRequest
import aws.sdk.kotlin.services.transfer.model.Protocol
import aws.sdk.kotlin.services.transfer.model.ResourceExistsException
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.TestIdentityProviderRequest
import aws.sdk.kotlin.services.transfer.model.UpdateUserRequest
import kotlinx.coroutines.runBlocking
import kotlin.math.abs
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class UsersTest : StandInTest() {
    /**
     * A server id that no test creates; every operation naming it is expected to throw
     * ResourceNotFoundException.
     */
    private val missingServer = "s-00000000000000000"

    private suspend fun server() = client.createServer(CreateServerRequest {}).serverId

    private suspend fun describe(server: String, name: String) =
        client.describeUser(DescribeUserRequest { serverId = server; userName = name }).user!!

    private suspend fun listed(server: String) = client.listUsers(ListUsersRequest { serverId = server })

    @Test
    fun `creates, describes, updates, lists and deletes users`() = runBlocking<Unit> {
        val sid = server()
        for (name in listOf("alice", "bob")) {
            val created = client.createUser(CreateUserRequest {
                // role and homeDirectory are built from the name, e.g. "role-alice" and
                // "/bucket/alice", so each user's describe can be told apart.
                serverId = sid; userName = name; role = "role-$name"; homeDirectory = "/bucket/$name"
                tags = listOf(Tag { key = "team"; value = name })
            })
            assertEquals(listOf(sid, name), listOf(created.serverId, created.userName))
        }
        val alice = describe(sid, "alice")
        // Only the suffix user/<server id>/<name> of the ARN is checked; the prefix is left open.
        assertTrue(alice.arn.endsWith("user/$sid/alice"))
        assertEquals("role-alice", alice.role)
        assertEquals(listOf(Tag { key = "team"; value = "alice" }), alice.tags)

        // The update sends a role and a policy but no homeDirectory; the describe below must still
        // show "/bucket/bob" from the create.
        assertEquals("bob", client.updateUser(UpdateUserRequest { serverId = sid; userName = "bob"; role = "role-b"; policy = "{}" }).userName)
        val bob = describe(sid, "bob")
        assertEquals(listOf("role-b", "{}", "/bucket/bob"), listOf(bob.role, bob.policy, bob.homeDirectory))

        val users = listed(sid)
        assertEquals(sid, users.serverId)
        // Users come back in creation order, alice then bob, so users[1] is bob with the role set
        // by the update.
        assertEquals(listOf("alice", "bob"), users.users.map { it.userName })
        assertEquals("role-b", users.users[1].role)

        // A second create of alice on the same server throws; the delete after it must leave only
        // bob.
        assertFailsWith<ResourceExistsException> { client.createUser(CreateUserRequest { serverId = sid; userName = "alice" }) }
        client.deleteUser(DeleteUserRequest { serverId = sid; userName = "alice" })
        assertEquals(listOf("bob"), listed(sid).users.map { it.userName })
        // The exception's resource field names the missing user, "alice".
        assertEquals("alice", assertFailsWith<ResourceNotFoundException> { describe(sid, "alice") }.resource)
        assertFailsWith<ResourceNotFoundException> { client.createUser(CreateUserRequest { serverId = missingServer; userName = "x" }) }
    }

    @Test
    fun `imports a user's SSH public keys, counts and deletes them`() = runBlocking<Unit> {
        val sid = server()
        // The first key arrives with createUser and the second through importSshPublicKey; both
        // must land in the same list, in that order.
        client.createUser(CreateUserRequest { serverId = sid; userName = "carol"; sshPublicKeyBody = "ssh-rsa AAAA1" })
        val imported = client.importSshPublicKey(ImportSshPublicKeyRequest { serverId = sid; userName = "carol"; sshPublicKeyBody = "ssh-ed25519 AAAA2" })
        assertEquals(listOf(sid, "carol"), listOf(imported.serverId, imported.userName))
        // Only the "key-" prefix of the generated id is fixed.
        assertTrue(imported.sshPublicKeyId.startsWith("key-"))

        val keys = describe(sid, "carol").sshPublicKeys!!
        assertEquals(listOf("ssh-rsa AAAA1", "ssh-ed25519 AAAA2"), keys.map { it.sshPublicKeyBody })
        assertEquals(imported.sshPublicKeyId, keys[1].sshPublicKeyId)
        // Epoch seconds are compared with currentTimeMillis() / 1000, so each import time must lie
        // within 59 seconds of the test's clock, either way.
        assertTrue(keys.all { abs(it.dateImported.epochSeconds - System.currentTimeMillis() / 1000) < 60 })
        // listUsers reports how many keys the user has, 2 here, not the keys themselves.
        assertEquals(2, listed(sid).users.single().sshPublicKeyCount)

        // Deletes keys[0], the key given at create, so the imported key must be the only one left.
        val delete = DeleteSshPublicKeyRequest { serverId = sid; userName = "carol"; sshPublicKeyId = keys[0].sshPublicKeyId }
        client.deleteSshPublicKey(delete)
        assertEquals(listOf(imported.sshPublicKeyId), describe(sid, "carol").sshPublicKeys!!.map { it.sshPublicKeyId })
        // Repeating the same delete throws because the key is already gone.
        assertFailsWith<ResourceNotFoundException> { client.deleteSshPublicKey(delete) }
        assertFailsWith<ResourceNotFoundException> {
            client.importSshPublicKey(ImportSshPublicKeyRequest { serverId = sid; userName = "nobody"; sshPublicKeyBody = "ssh-rsa AAAA3" })
        }
    }

    @Test
    fun `tests the identity provider for a user that exists and one that does not`() = runBlocking<Unit> {
        val sid = server()
        client.createUser(CreateUserRequest { serverId = sid; userName = "dave" })
        // The server defaults to this test's sid, and every request uses the same password and
        // protocol.
        fun request(name: String, server: String = sid) =
            TestIdentityProviderRequest { serverId = server; userName = name; userPassword = "pw"; serverProtocol = Protocol.Sftp }

        // A known user gets status 200 and a message that names the user.
        val ok = client.testIdentityProvider(request("dave"))
        assertEquals(200, ok.statusCode)
        assertEquals("User dave authenticated", ok.message)
        // An unknown user does not throw. The answer carries status 401 and a message naming the
        // user. Only the unknown server on the last line throws.
        val failed = client.testIdentityProvider(request("erin"))
        assertEquals(401, failed.statusCode)
        assertTrue("erin" in failed.message!!)
        assertFailsWith<ResourceNotFoundException> { client.testIdentityProvider(request("dave", missingServer)) }
    }
}
