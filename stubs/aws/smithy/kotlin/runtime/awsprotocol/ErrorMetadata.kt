// Stand-in for the client runtime, written from this project's callers: an error answer's code and
// message, and how they are attached to the exception thrown for it.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public data class ErrorDetails(val code: String?, val message: String?)

/** The same answer with [payload] as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

/** Records the answer, its request id and the error's code and message on [exception]. */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    response.headers["x-amzn-RequestId"]?.let { attributes[ServiceErrorMetadata.RequestId] = it }
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

/** The receiver form of [setAseErrorMetadata]: the sources call it both ways (`ex.setAseErrorMetadata(response, details)`). */
@JvmName("setAseErrorMetadataOnReceiver")
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, details: ErrorDetails? = null) {
    setAseErrorMetadata(this, response, details)
}
