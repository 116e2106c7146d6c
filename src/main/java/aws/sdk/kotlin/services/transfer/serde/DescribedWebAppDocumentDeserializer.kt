/*
 * Reads one JSON object into a DescribedWebApp by walking its keys and filling a
 * DescribedWebApp.Builder. Each known key has a field descriptor that pairs its JSON name with a
 * serial kind. The loop matches the index the deserializer reports against those descriptors.
 * Strings and enums are read directly. Nested structures and unions go to their own deserialize
 * functions, which read from the same deserializer. The Tags array is built element by element.
 * After the object ends, the builder passes through correctErrors() and then build().
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedWebApp
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.sdk.kotlin.services.transfer.model.WebAppEndpointPolicy
import aws.sdk.kotlin.services.transfer.model.WebAppEndpointType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeDescribedWebAppDocument(deserializer: Deserializer): DescribedWebApp {
    val builder = DescribedWebApp.Builder()
    // Every descriptor must also be registered on objectBuilder below, because the branches of the
    // loop compare findNextFieldIndex() with these descriptors' index values.
    val accessEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessEndpoint"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val describedEndpointDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DescribedEndpointDetails"))
    val describedIdentityProviderDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DescribedIdentityProviderDetails"))
    val endpointTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EndpointType"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val webAppEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppEndpoint"))
    val webAppEndpointPolicyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("WebAppEndpointPolicy"))
    val webAppIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebAppId"))
    val webAppUnitsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WebAppUnits"))

    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(accessEndpointDescriptor)
    objectBuilder.field(arnDescriptor)
    objectBuilder.field(describedEndpointDetailsDescriptor)
    objectBuilder.field(describedIdentityProviderDetailsDescriptor)
    objectBuilder.field(endpointTypeDescriptor)
    objectBuilder.field(tagsDescriptor)
    objectBuilder.field(webAppEndpointDescriptor)
    objectBuilder.field(webAppEndpointPolicyDescriptor)
    objectBuilder.field(webAppIdDescriptor)
    objectBuilder.field(webAppUnitsDescriptor)

    val objDescriptor = objectBuilder.build()

    // findNextFieldIndex() yields the index of the next registered key, or null once the object
    // closes. Keys with no descriptor fall to else and are skipped, so extra fields do not fail
    // the parse. A key that repeats overwrites the builder value set earlier.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                accessEndpointDescriptor.index -> builder.accessEndpoint = deserializeString()
                arnDescriptor.index -> builder.arn = deserializeString()
                // The nested union and struct readers take the same deserializer and consume the
                // nested object at the current position before this loop continues.
                describedEndpointDetailsDescriptor.index -> builder.describedEndpointDetails = deserializeDescribedWebAppEndpointDetailsDocument(deserializer)
                describedIdentityProviderDetailsDescriptor.index -> builder.describedIdentityProviderDetails = deserializeDescribedWebAppIdentityProviderDetailsDocument(deserializer)
                // The enum arrives as a JSON string and is turned into WebAppEndpointType by
                // fromValue; WebAppEndpointPolicy below is read the same way.
                endpointTypeDescriptor.index -> builder.endpointType = WebAppEndpointType.fromValue(deserializeString())
                // An empty JSON array gives an empty list, not null. A null entry inside the array
                // throws instead of being dropped, so a result like [tag, null] never becomes a
                // one-element list.
                tagsDescriptor.index -> builder.tags = deserializer.deserializeList(tagsDescriptor) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                webAppEndpointDescriptor.index -> builder.webAppEndpoint = deserializeString()
                webAppEndpointPolicyDescriptor.index -> builder.webAppEndpointPolicy = WebAppEndpointPolicy.fromValue(deserializeString())
                webAppIdDescriptor.index -> builder.webAppId = deserializeString()
                webAppUnitsDescriptor.index -> builder.webAppUnits = deserializeWebAppUnitsDocument(deserializer)
                // A null index means the struct has no more keys, and it is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys never seen in the loop leave their builder properties untouched, and only then does
    // correctErrors() run before build().
    return builder.correctErrors().build()
}
