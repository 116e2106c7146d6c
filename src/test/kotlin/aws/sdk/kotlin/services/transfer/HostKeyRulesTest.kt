package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateServerRequest
import aws.sdk.kotlin.services.transfer.model.DescribeHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.ImportHostKeyRequest
import aws.sdk.kotlin.services.transfer.model.ListHostKeysRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** The rules the host key operations rest on: DateImported, the two fingerprint names, redaction. */
class HostKeyRulesTest : StandInTest() {
    private suspend fun importedKey(): Pair<String, String> {
        val server = client.createServer(CreateServerRequest {}).serverId
        return server to client.importHostKey(ImportHostKeyRequest { serverId = server; hostKeyBody = "ssh-rsa AAAA" }).hostKeyId
    }

    private suspend fun listedAndDescribed(ids: Pair<String, String>) =
        client.listHostKeys(ListHostKeysRequest { serverId = ids.first }).hostKeys.single() to
            client.describeHostKey(DescribeHostKeyRequest { serverId = ids.first; hostKeyId = ids.second }).hostKey!!

    @Test
    fun `DateImported arrives as the Instant the stand-in sent`() = runBlocking {
        val before = System.currentTimeMillis()
        val (listed, described) = listedAndDescribed(importedKey())
        val after = System.currentTimeMillis()
        val date = assertNotNull(described.dateImported)
        val millis = date.epochSeconds * 1000 + date.nanosecondsOfSecond / 1_000_000
        assertTrue(millis in before..after)
        assertEquals(0, date.nanosecondsOfSecond % 1_000_000)
        assertEquals(date, listed.dateImported)
    }

    @Test
    fun `the listed key reads Fingerprint and the described one HostKeyFingerprint`() = runBlocking {
        val (listed, described) = listedAndDescribed(importedKey())
        assertNotNull(listed.fingerprint)
        assertEquals(listed.fingerprint, described.hostKeyFingerprint)
    }

    @Test
    fun `the host key body is redacted in toString`() {
        val text = ImportHostKeyRequest { serverId = "s-1"; hostKeyBody = "-----BEGIN OPENSSH PRIVATE KEY----- secret" }.toString()
        assertFalse("secret" in text)
        assertTrue("hostKeyBody=*** Sensitive Data Redacted ***" in text)
        assertTrue("serverId=s-1" in text)
    }
}
