package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.InputFileLocation
import aws.smithy.kotlin.runtime.serde.Deserializer

/**
 * The receiver form of deserializeInputFileLocationDocument; it has its own file, as a plain and an
 * extension function of one name would clash on the JVM.
 */
internal fun Deserializer.deserializeInputFileLocationDocument(): InputFileLocation = deserializeInputFileLocationDocument(this)
