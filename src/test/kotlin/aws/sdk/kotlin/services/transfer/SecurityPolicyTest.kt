package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.SecurityPolicyProtocol
import aws.sdk.kotlin.services.transfer.model.SecurityPolicyResourceType
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class SecurityPolicyTest : StandInTest() {
    private suspend fun describe(name: String) =
        client.describeSecurityPolicy(DescribeSecurityPolicyRequest { securityPolicyName = name }).securityPolicy!!

    @Test
    fun `describes the named policies and refuses an unknown one`() = runBlocking {
        val server = describe("TransferSecurityPolicy-FIPS-2024-01")
        assertEquals("TransferSecurityPolicy-FIPS-2024-01", server.securityPolicyName)
        assertEquals(SecurityPolicyResourceType.Server, server.type)
        assertEquals(true, server.fips)
        assertEquals(listOf(SecurityPolicyProtocol.Sftp, SecurityPolicyProtocol.Ftps), server.protocols)
        assertEquals(listOf("aes256-gcm@openssh.com"), server.sshCiphers)

        val connector = describe("TransferSFTPConnectorSecurityPolicy-2024-03")
        assertEquals(SecurityPolicyResourceType.Connector, connector.type)
        assertEquals(false, connector.fips)
        assertEquals(listOf(SecurityPolicyProtocol.Sftp), connector.protocols)
        assertNull(connector.tlsCiphers)

        val error = assertFailsWith<ResourceNotFoundException> { describe("NoSuchPolicy") }
        assertEquals("Unknown security policy: NoSuchPolicy", error.message)
    }
}
