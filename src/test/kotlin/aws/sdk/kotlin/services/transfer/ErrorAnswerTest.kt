/*
 * Checks how error answers become exceptions. One case goes through the client. The rest feed
 * crafted HTTP responses straight into an operation deserializer with a blank ExecutionContext.
 * Together they cover a modeled code with its members, an unknown code, a body that isn't JSON, a
 * modeled member read from the body, and a code given only by a header.
 */
package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyResponse
import aws.sdk.kotlin.services.transfer.model.InternalServiceError
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.transfer.model.ServiceUnavailableException
import aws.sdk.kotlin.services.transfer.model.ThrottlingException
import aws.sdk.kotlin.services.transfer.model.TransferException
import aws.sdk.kotlin.services.transfer.serde.DescribeSecurityPolicyOperationDeserializer
import aws.sdk.kotlin.services.transfer.serde.StartServerOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

/** How an error answer becomes the exception an operation throws. */
class ErrorAnswerTest : StandInTest() {
    /** Reads a crafted error answer the way the client reads one from the service. */
    private fun answer(status: Int, body: String?, vararg headers: Pair<String, String>): DescribeSecurityPolicyResponse {
        // A null body gives both a null payload and an empty HttpBody, so the deserializer sees no
        // bytes at all.
        val payload = body?.toByteArray()
        val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
        val call = HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders, payload?.let(HttpBody::fromBytes) ?: HttpBody.Empty))
        // For an error status this call throws. It returns only for a success status, and no test
        // here sends one.
        return DescribeSecurityPolicyOperationDeserializer().deserialize(ExecutionContext(), call, payload)
    }

    /**
     * Reads the Client or Server classification stored in the exception's metadata.
     */
    private fun ServiceException.errorType() = sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType]

    @Test
    fun `a modeled code becomes its exception with the answer's members and metadata`() = runBlocking {
        // This case goes through the client, so the request id checked below comes from the
        // service's own answer and not from a crafted response.
        val error = assertFailsWith<ResourceNotFoundException> {
            client.describeSecurityPolicy(DescribeSecurityPolicyRequest { securityPolicyName = "Missing" })
        }
        assertEquals("Unknown security policy: Missing", error.message)
        assertEquals("Missing", error.resource)
        assertEquals("SecurityPolicy", error.resourceType)
        assertEquals(ServiceException.ErrorType.Client, error.errorType())
        assertEquals("ResourceNotFoundException", error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertNotNull(error.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])

        // A 500 answer with a modeled server-side code is classed Server, while the not-found
        // answer above is classed Client.
        val serverError = assertFailsWith<InternalServiceError> { answer(500, """{"__type":"InternalServiceError","Message":"boom"}""") }
        assertEquals("boom", serverError.message)
        assertEquals(ServiceException.ErrorType.Server, serverError.errorType())
    }

    @Test
    fun `an unknown code becomes a plain TransferException with the service's message`() {
        // The code carries a namespace prefix and the message uses a lowercase key. The asserts
        // show that the part before # is dropped and that the lowercase message is still read.
        val error = assertFailsWith<TransferException> { answer(400, """{"__type":"aws.transfer#NewKindOfError","message":"not modeled"}""") }
        // assertFailsWith also accepts subclasses, so the exact class is compared to prove that no
        // modeled exception was chosen.
        assertEquals(TransferException::class, error::class)
        assertEquals("not modeled", error.message)
        assertEquals("NewKindOfError", error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun `an error body that is not JSON keeps the parse failure as its cause`() {
        // A 502 with an HTML body can't be parsed as an error at all, so the message is the fixed
        // parse-failure text and not anything taken from the body.
        val error = assertFailsWith<TransferException> { answer(502, "<html>Bad Gateway</html>") }
        assertEquals("Failed to parse response as 'awsJson1_1' error", error.message)
        assertNotNull(error.cause)
    }

    @Test
    fun `a throttling answer keeps RetryAfterSeconds`() {
        val payload = """{"__type":"ThrottlingException","RetryAfterSeconds":"30"}""".toByteArray()
        val call = HttpCall(HttpResponse(HttpStatusCode(400), Headers(), HttpBody.fromBytes(payload)))
        // StartServer's deserializer is used for this code. RetryAfterSeconds arrives as the JSON
        // string "30" and is kept as that string.
        val error = assertFailsWith<ThrottlingException> { StartServerOperationDeserializer().deserialize(ExecutionContext(), call, payload) }
        assertEquals("30", error.retryAfterSeconds)
    }

    @Test
    fun `the code comes from the X-Amzn-ErrorType header when the body has none`() {
        val error = assertFailsWith<ServiceUnavailableException> {
            // The body has a message but no code, so the code is taken from the header, where only
            // the part before the colon counts.
            answer(503, """{"Message":"try later"}""", "X-Amzn-ErrorType" to "ServiceUnavailableException:http://internal.amazon.com/")
        }
        assertEquals("try later", error.message)
        assertEquals(ServiceException.ErrorType.Server, error.errorType())
        // Even with no body at all, the header alone selects ServiceUnavailableException. It is
        // caught as the base TransferException first, and then its class is checked.
        assertIs<ServiceUnavailableException>(assertFailsWith<TransferException> { answer(503, null, "X-Amzn-ErrorType" to "ServiceUnavailableException") })
    }
}
