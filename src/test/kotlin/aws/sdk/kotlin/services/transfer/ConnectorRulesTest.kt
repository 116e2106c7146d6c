/*
 * Checks connector data from both directions. Some configs are written through createConnector and
 * read back by describeConnector. Others are hand-written JSON answers fed straight to operation
 * deserializers. This second path reaches cases a created connector would not produce, such as an
 * unknown union member or a null list element.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.As2AsyncMdnConnectorConfig
import aws.sdk.kotlin.services.transfer.model.As2ConnectorConfig
import aws.sdk.kotlin.services.transfer.model.CompressionEnum
import aws.sdk.kotlin.services.transfer.model.ConnectorEgressConfig
import aws.sdk.kotlin.services.transfer.model.ConnectorVpcLatticeEgressConfig
import aws.sdk.kotlin.services.transfer.model.CreateConnectorRequest
import aws.sdk.kotlin.services.transfer.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.transfer.model.DescribedConnectorEgressConfig
import aws.sdk.kotlin.services.transfer.model.EncryptionAlg
import aws.sdk.kotlin.services.transfer.model.MdnResponse
import aws.sdk.kotlin.services.transfer.model.MdnSigningAlg
import aws.sdk.kotlin.services.transfer.model.PreserveContentType
import aws.sdk.kotlin.services.transfer.model.SigningAlg
import aws.sdk.kotlin.services.transfer.serde.DescribeConnectorOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.ListFileTransferResultsOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** How a connector's AS2 config, its egress union and a transfer's results are read back. */
class ConnectorRulesTest : StandInTest() {
    /** Reads a crafted success answer with [deserializer], as the client reads one from the service. */
    private fun <T> answer(deserializer: HttpDeserializer.NonStreaming<T>, body: String): T {
        val payload = body.toByteArray()
        // The same bytes go into the response body and into the payload argument. The 200 status
        // sends each deserializer down its success path, where it parses the payload argument.
        return deserializer.deserialize(ExecutionContext(), HttpCall(HttpResponse(HttpStatusCode(200), Headers(), HttpBody.fromBytes(payload))), payload)
    }

    /**
     * Creates a connector, describes it by the returned ID and gives back the described connector.
     */
    private suspend fun createAndDescribe(block: CreateConnectorRequest.Builder.() -> Unit) = client.describeConnector(
        DescribeConnectorRequest { connectorId = client.createConnector(CreateConnectorRequest(block)).connectorId },
    ).connector!!

    @Test
    fun `an AS2 connector's config round-trips with its enums`() = runBlocking {
        // Every member is set, including all six enums, and the async MDN config carries two
        // server IDs. A dropped or reordered value therefore fails the equality below.
        val as2 = As2ConnectorConfig {
            localProfileId = "p-local"
            partnerProfileId = "p-partner"
            compression = CompressionEnum.Zlib
            encryptionAlgorithm = EncryptionAlg.Aes256Cbc
            signingAlgorithm = SigningAlg.Sha384
            mdnSigningAlgorithm = MdnSigningAlg.Default
            mdnResponse = MdnResponse.Async
            preserveContentType = PreserveContentType.Enabled
            asyncMdnConfig = As2AsyncMdnConnectorConfig { url = "https://mdn.example.com"; serverIds = listOf("s-1", "s-2") }
        }
        // The whole config is compared as one value, so every member must come back equal.
        assertEquals(as2, createAndDescribe { url = "https://partner.example.com"; as2Config = as2 }.as2Config)
    }

    @Test
    fun `the egress union keeps its VPC Lattice member and reads an unknown one as SdkUnknown`() = runBlocking {
        val lattice = ConnectorVpcLatticeEgressConfig { resourceConfigurationArn = "arn:aws:vpc-lattice:rc/1"; portNumber = 2222 }
        val egress = createAndDescribe { egressConfig = ConnectorEgressConfig.VpcLattice(lattice) }.egressConfig
        // The request used ConnectorEgressConfig while the description returns
        // DescribedConnectorEgressConfig, so the test casts to the described VpcLattice case.
        val value = (egress as DescribedConnectorEgressConfig.VpcLattice).value
        assertEquals("arn:aws:vpc-lattice:rc/1" to 2222, value.resourceConfigurationArn to value.portNumber)

        // ServiceManaged is not a member of the union as modeled here. It is read as SdkUnknown
        // instead of failing the response.
        val unknown = answer(DescribeConnectorOperationDeserializer(), """{"Connector":{"Arn":"a","EgressConfig":{"ServiceManaged":{}}}}""")
        // SdkUnknown is a single object, so assertEquals compares it directly.
        assertEquals(DescribedConnectorEgressConfig.SdkUnknown, unknown.connector?.egressConfig)
    }

    @Test
    fun `a null inside FileTransferResults fails the answer`() {
        // The first element is valid. The null second element alone makes the whole response fail
        // to parse.
        assertFailsWith<DeserializationException> {
            answer(ListFileTransferResultsOperationDeserializer(), """{"FileTransferResults":[{"FilePath":"/a","StatusCode":"QUEUED"},null]}""")
        }
    }
}
