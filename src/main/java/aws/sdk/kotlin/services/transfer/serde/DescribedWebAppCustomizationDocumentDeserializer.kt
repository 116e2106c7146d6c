/*
 * Reads one JSON object describing a web app customization into a DescribedWebAppCustomization by
 * matching keys against five field descriptors and assigning each value to a builder. String
 * fields and the two binary image fields each use their own reader, and other keys are skipped.
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedWebAppCustomization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribedWebAppCustomizationDocument(deserializer: Deserializer): DescribedWebAppCustomization {
    val builder = DescribedWebAppCustomization.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val FAVICONFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("FaviconFile"))
    val LOGOFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("LogoFile"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val WEBAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))
    // Only fields registered here can be matched, so any key missing from this list falls to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(FAVICONFILE_DESCRIPTOR)
        field(LOGOFILE_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(WEBAPPID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Blob fields are read as byte arrays rather than strings, matching
                // SerialKind.Blob on their descriptors.
                FAVICONFILE_DESCRIPTOR.index -> builder.faviconFile = deserializeByteArray()
                LOGOFILE_DESCRIPTOR.index -> builder.logoFile = deserializeByteArray()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                WEBAPPID_DESCRIPTOR.index -> builder.webAppId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop ends, so it sees every value that was read, including fields left
    // unset because their key was absent.
    builder.correctErrors()
    return builder.build()
}
