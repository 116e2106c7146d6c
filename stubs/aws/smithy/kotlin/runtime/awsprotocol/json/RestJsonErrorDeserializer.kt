// Stand-in for the client runtime, written from this project's callers: reads the code and message
// of a JSON error answer.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the body's `__type` or `code`, else from the `X-Amzn-ErrorType` header;
     * the message from the body's `message` or `Message`. A body that is no JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = null
        var message: String? = null
        if (payload != null) {
            JsonFactory().createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("The error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    val text = if (token == JsonToken.VALUE_STRING) parser.text else null
                    parser.skipChildren()
                    when (name) {
                        "__type", "code" -> code = code ?: text
                        "message", "Message" -> message = message ?: text
                    }
                }
            }
        }
        return ErrorDetails(sanitize(code ?: headers["X-Amzn-ErrorType"]), message)
    }

    // "aws.transfer#ResourceNotFoundException:http://..." names ResourceNotFoundException.
    private fun sanitize(code: String?): String? = code?.substringAfter('#')?.substringBefore(':')
}
