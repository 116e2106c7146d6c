/*
 * Reads one JSON object into a ListedWebApp by matching each incoming key against five registered
 * field descriptors and assigning the value to a ListedWebApp.Builder. Parsing runs inside
 * deserializeStruct until no key remains, then the builder is corrected and built, so the returned
 * object reflects only the keys actually present.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ListedWebApp
import aws.sdk.kotlin.services.transfer.model.WebAppEndpointType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeListedWebAppDocument(deserializer: Deserializer): ListedWebApp {
    val builder = ListedWebApp.Builder()
    val ACCESSENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessEndpoint"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    // EndpointType is declared as an enum kind but is still read with deserializeString below.
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EndpointType"))
    val WEBAPPENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppEndpoint"))
    val WEBAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSENDPOINT_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(WEBAPPENDPOINT_DESCRIPTOR)
        field(WEBAPPID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Order of keys in the input does not matter; for example, WebAppId before Arn fills
            // the same two properties, and a repeated key keeps its last value.
            when(findNextFieldIndex()) {
                ACCESSENDPOINT_DESCRIPTOR.index -> builder.accessEndpoint = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The raw string is passed to WebAppEndpointType.fromValue, so the builder holds
                // the enum type and not the text.
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = WebAppEndpointType.fromValue(deserializeString())
                WEBAPPENDPOINT_DESCRIPTOR.index -> builder.webAppEndpoint = deserializeString()
                WEBAPPID_DESCRIPTOR.index -> builder.webAppId = deserializeString()
                // Null signals the end of the object; unknown keys fall to skipValue and are
                // discarded.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called only after the loop exits, so it sees every value that was read.
        builder.correctErrors()

    }

    // Properties whose keys were absent remain unset on the built object.
    return builder.build()
}
