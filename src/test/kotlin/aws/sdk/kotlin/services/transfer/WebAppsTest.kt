/*
 * Covers web apps on the class-wide service: create, describe, update and list in pages, plus a
 * customization per app with logo and favicon bytes. Union members go in as one type,
 * WebAppEndpointDetails or WebAppIdentityProviderDetails. They come back as another,
 * DescribedWebAppEndpointDetails or DescribedWebAppIdentityProviderDetails, so the tests unwrap
 * them with assertIs. Web apps from every test stay in the same service, so list results are
 * filtered to the ids created here. The last test feeds hand-written JSON to the describe
 * deserializer to show how an unknown union member and a __type key are read.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateWebAppRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppCustomizationRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppRequest
import aws.sdk.kotlin.services.transfer.model.DescribedWebAppEndpointDetails
import aws.sdk.kotlin.services.transfer.model.DescribedWebAppIdentityProviderDetails
import aws.sdk.kotlin.services.transfer.model.IdentityCenterConfig
import aws.sdk.kotlin.services.transfer.model.ListWebAppsRequest
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppCustomizationRequest
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppIdentityCenterConfig
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppIdentityProviderDetails
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppRequest
import aws.sdk.kotlin.services.transfer.model.WebAppEndpointDetails
import aws.sdk.kotlin.services.transfer.model.WebAppEndpointPolicy
import aws.sdk.kotlin.services.transfer.model.WebAppEndpointType
import aws.sdk.kotlin.services.transfer.model.WebAppIdentityProviderDetails
import aws.sdk.kotlin.services.transfer.model.WebAppUnits
import aws.sdk.kotlin.services.transfer.model.WebAppVpcConfig
import aws.sdk.kotlin.services.transfer.serde.DescribeWebAppOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class WebAppsTest : StandInTest() {
    /**
     * block is handed to the request's builder function; the default empty block creates a web app
     * with no optional members.
     */
    private suspend fun create(block: CreateWebAppRequest.Builder.() -> Unit = {}) =
        client.createWebApp(CreateWebAppRequest(block)).webAppId

    private suspend fun describe(id: String) = client.describeWebApp(DescribeWebAppRequest { webAppId = id }).webApp!!

    private suspend fun customization(id: String) =
        client.describeWebAppCustomization(DescribeWebAppCustomizationRequest { webAppId = id }).webAppCustomization!!

    @Test
    fun `creates, describes, updates and lists web apps`() = runBlocking {
        // Sets an identity-center config, VPC endpoint details, the FIPS policy and a tag, so each
        // can be compared after describe.
        val vpcApp = create {
            identityProviderDetails = WebAppIdentityProviderDetails.IdentityCenterConfig(IdentityCenterConfig {
                instanceArn = "arn:aws:sso:::instance/ssoins-1"
                role = "arn:aws:iam::000000000000:role/first"
            })
            endpointDetails = WebAppEndpointDetails.Vpc(WebAppVpcConfig { vpcId = "vpc-1"; subnetIds = listOf("subnet-1", "subnet-2") })
            webAppEndpointPolicy = WebAppEndpointPolicy.Fips
            tags = listOf(Tag { key = "team"; value = "files" })
        }
        // Only accessEndpoint is set; with no endpoint details this app is expected to list as
        // Public.
        val publicApp = create { accessEndpoint = "https://files.example.com" }

        val described = describe(vpcApp)
        assertEquals(vpcApp, described.webAppId)
        // The app created with Vpc details reports endpointType Vpc. publicApp, created without
        // endpoint details, shows Public in the list below.
        assertEquals(WebAppEndpointType.Vpc, described.endpointType)
        assertEquals(WebAppEndpointPolicy.Fips, described.webAppEndpointPolicy)
        assertEquals(listOf(Tag { key = "team"; value = "files" }), described.tags)
        // assertIs fails unless the described union holds its Vpc member, and returns that member
        // so its value can be read.
        val vpc = assertIs<DescribedWebAppEndpointDetails.Vpc>(described.describedEndpointDetails).value
        assertEquals(listOf("subnet-1", "subnet-2"), vpc.subnetIds)
        assertEquals("vpc-1", vpc.vpcId)

        client.updateWebApp(UpdateWebAppRequest {
            webAppId = vpcApp
            accessEndpoint = "https://vpc.example.com"
            // The update sends only a new role, without instanceArn.
            identityProviderDetails = UpdateWebAppIdentityProviderDetails.IdentityCenterConfig(
                UpdateWebAppIdentityCenterConfig { role = "arn:aws:iam::000000000000:role/second" },
            )
        })
        val updated = describe(vpcApp)
        assertEquals("https://vpc.example.com", updated.accessEndpoint)
        // The described config keeps the instanceArn from creation and takes the new role, so the
        // update merges into the stored config instead of replacing it.
        val identityCenter = assertIs<DescribedWebAppIdentityProviderDetails.IdentityCenterConfig>(updated.describedIdentityProviderDetails).value
        assertEquals("arn:aws:sso:::instance/ssoins-1", identityCenter.instanceArn)
        assertEquals("arn:aws:iam::000000000000:role/second", identityCenter.role)

        // The first page holds one app and a nextToken; the second call passes that token without
        // maxResults. Both apps must appear across these two pages, and other tests' apps are
        // filtered out before the order check.
        val first = client.listWebApps(ListWebAppsRequest { maxResults = 1 })
        val rest = client.listWebApps(ListWebAppsRequest { nextToken = first.nextToken })
        val listed = (first.webApps + rest.webApps).filter { it.webAppId in setOf(vpcApp, publicApp) }
        // The two apps must appear in creation order, even across the page boundary.
        assertEquals(listOf(vpcApp, publicApp), listed.map { it.webAppId })
        assertEquals(listOf(WebAppEndpointType.Vpc, WebAppEndpointType.Public), listed.map { it.endpointType })
        assertEquals("https://files.example.com", listed[1].accessEndpoint)

        assertFailsWith<ResourceNotFoundException> { describe("webapp-missing") }
        // Unit as the last expression makes runBlocking return Unit, as JUnit needs, since
        // assertFailsWith returns the exception.
        Unit
    }

    @Test
    fun `customizes each web app on its own`() = runBlocking {
        // Two apps, so a change to one can be checked not to reach the other.
        val first = create()
        val second = create()
        client.updateWebAppCustomization(UpdateWebAppCustomizationRequest { webAppId = first; title = "First"; logoFile = byteArrayOf(1) })
        client.updateWebAppCustomization(UpdateWebAppCustomizationRequest { webAppId = second; title = "Second" })
        // The third update sends a title but no logoFile. The logo read back later is still byte
        // 1, so a member left out of an update keeps its stored value.
        client.updateWebAppCustomization(UpdateWebAppCustomizationRequest { webAppId = first; title = "First again" })

        val firstCustomization = customization(first)
        assertEquals("First again", firstCustomization.title)
        // The customization's arn equals the ARN of the web app it belongs to.
        assertEquals(describe(first).arn, firstCustomization.arn)
        assertContentEquals(byteArrayOf(1), firstCustomization.logoFile)
        assertEquals("Second", customization(second).title)
        // second never got a logo, so its logo stays null instead of being taken from first.
        assertNull(customization(second).logoFile)

        assertFailsWith<ResourceNotFoundException> {
            client.updateWebAppCustomization(UpdateWebAppCustomizationRequest { webAppId = "webapp-missing"; title = "x" })
        }
        Unit
    }

    @Test
    fun `logo and favicon bytes come back as sent`() = runBlocking {
        val id = create()
        // Covers all 256 byte values, since toByte wraps each index; e.g. 200.toByte() is -56.
        val logo = ByteArray(256) { it.toByte() }
        // Mixes negative bytes with zero and small positive values.
        val favicon = byteArrayOf(-1, 0, 62, 63, -2)
        client.updateWebAppCustomization(UpdateWebAppCustomizationRequest { webAppId = id; logoFile = logo; faviconFile = favicon })
        // assertContentEquals compares element by element, because ByteArray equality is by
        // identity.
        assertContentEquals(logo, customization(id).logoFile)
        assertContentEquals(favicon, customization(id).faviconFile)
    }

    @Test
    fun `web app units keep their Provisioned count`() = runBlocking {
        // Provisioned is a union member carrying a count; describe must return the same member
        // with 2.
        val id = create { webAppUnits = WebAppUnits.Provisioned(2) }
        assertEquals(WebAppUnits.Provisioned(2), describe(id).webAppUnits)
        // The update replaces the count, so 2 becomes 7.
        client.updateWebApp(UpdateWebAppRequest { webAppId = id; webAppUnits = WebAppUnits.Provisioned(7) })
        assertEquals(WebAppUnits.Provisioned(7), describe(id).webAppUnits)
    }

    @Test
    fun `a union member the reader does not know is SdkUnknown, and __type is ignored`() {
        // Wraps json as the WebAppUnits member of a minimal WebApp answer and reads it through the
        // deserializer, without calling the service.
        fun units(json: String): WebAppUnits? {
            val payload = """{"WebApp":{"Arn":"a","WebAppId":"w","WebAppUnits":$json}}""".toByteArray()
            val call = HttpCall(HttpResponse(HttpStatusCode(200), Headers(), HttpBody.fromBytes(payload)))
            return DescribeWebAppOperationDeserializer().deserialize(ExecutionContext(), call, payload).webApp!!.webAppUnits
        }
        // Autoscaled is not a member this reader knows, so the union reads as SdkUnknown instead
        // of failing.
        assertEquals(WebAppUnits.SdkUnknown, units("""{"Autoscaled":{"Max":4}}"""))
        // A __type key next to the member is skipped, so the result is Provisioned(4) as if the
        // member stood alone.
        assertEquals(WebAppUnits.Provisioned(4), units("""{"Provisioned":4,"__type":"WebAppUnits"}"""))
    }
}
