/*
 * Tests certificate import, describe, list and delete, then round-trips the active and inactive
 * dates. It also checks that ImportCertificateRequest hides its secret fields in toString. The
 * import helper always supplies a certificate body, and each test adds its own usage and options.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CertificateStatusType
import aws.sdk.kotlin.services.transfer.model.CertificateUsageType
import aws.sdk.kotlin.services.transfer.model.DeleteCertificateRequest
import aws.sdk.kotlin.services.transfer.model.DescribeCertificateRequest
import aws.sdk.kotlin.services.transfer.model.ImportCertificateRequest
import aws.sdk.kotlin.services.transfer.model.ListCertificatesRequest
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class CertificatesTest : StandInTest() {
    /**
     * The certificate text is set before block runs, so a test could replace it.
     */
    private suspend fun import(block: ImportCertificateRequest.Builder.() -> Unit) =
        client.importCertificate(ImportCertificateRequest { certificate = "-----BEGIN CERTIFICATE-----"; block() }).certificateId

    private suspend fun describe(id: String) =
        client.describeCertificate(DescribeCertificateRequest { certificateId = id }).certificate!!

    @Test
    fun `imports, describes, lists and deletes certificates`() = runBlocking<Unit> {
        val signing = import { usage = CertificateUsageType.Signing; description = "signing"; privateKey = "secret" }
        val encryption = import { usage = CertificateUsageType.Encryption }
        // The certificate IDs returned here start with cert-.
        assertTrue(signing.startsWith("cert-"))

        val described = describe(signing)
        assertEquals(CertificateUsageType.Signing, described.usage)
        assertEquals("signing", described.description)
        assertEquals("-----BEGIN CERTIFICATE-----", described.certificate)
        assertEquals(CertificateStatusType.Active, described.status)

        // Lists one page of one certificate, then the rest. The filter drops any certificates
        // other than these two, so the assertions hold whatever else the list returns.
        val first = client.listCertificates(ListCertificatesRequest { maxResults = 1 })
        val rest = client.listCertificates(ListCertificatesRequest { nextToken = first.nextToken })
        val listed = (first.certificates!! + rest.certificates!!).filter { it.certificateId in setOf(signing, encryption) }
        // Listing keeps import order: signing comes before encryption.
        assertEquals(listOf(CertificateUsageType.Signing, CertificateUsageType.Encryption), listed.map { it.usage })
        assertEquals(described.arn, listed[0].arn)

        client.deleteCertificate(DeleteCertificateRequest { certificateId = signing })
        // After deletion, describe fails and names the ID in resource. Deleting an ID that never
        // existed fails the same way.
        val error = assertFailsWith<ResourceNotFoundException> { describe(signing) }
        assertEquals(signing, error.resource)
        assertFailsWith<ResourceNotFoundException> { client.deleteCertificate(DeleteCertificateRequest { certificateId = "cert-none" }) }
    }

    @Test
    fun `the dates come back as the Instants sent`() = runBlocking {
        // 900_000_000 seconds plus 500_000_000 nanoseconds, so the half second must survive the
        // round trip, not only the whole seconds.
        val active = Instant.fromEpochSeconds(900_000_000, 500_000_000)
        val inactive = Instant.fromEpochSeconds(1_000_000_000)
        val certificate = describe(import { usage = CertificateUsageType.Tls; activeDate = active; inactiveDate = inactive })
        assertEquals(active, certificate.activeDate)
        assertEquals(inactive, certificate.inactiveDate)
        // With these two dates, the certificate is reported as Inactive rather than Active.
        assertEquals(CertificateStatusType.Inactive, certificate.status)
        // No chain was imported, so none comes back.
        assertNull(certificate.certificateChain)
    }

    @Test
    fun `the private key, certificate and chain are redacted in the request's toString`() {
        val text = ImportCertificateRequest {
            privateKey = "KEY-TEXT"; certificate = "CERT-TEXT"; certificateChain = "CHAIN-TEXT"; description = "partner cert"
        }.toString()
        listOf("KEY-TEXT", "CERT-TEXT", "CHAIN-TEXT").forEach { assertFalse(it in text, text) }
        assertTrue("privateKey=*** Sensitive Data Redacted ***" in text)
        // Non-sensitive fields are still printed in the clear.
        assertTrue("description=partner cert" in text)
    }
}
