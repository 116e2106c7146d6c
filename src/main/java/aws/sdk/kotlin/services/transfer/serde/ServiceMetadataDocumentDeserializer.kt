/*
 * Reads a ServiceMetadata JSON object, whose one modeled member is a nested UserDetails object,
 * and builds the model after correctErrors.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.ServiceMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceMetadataDocument(deserializer: Deserializer): ServiceMetadata {
    val builder = ServiceMetadata.Builder()
    val USERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UserDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is handed to deserializeUserDetailsDocument, so the nested
                // object is consumed in place and the loop resumes at the key after it; unknown
                // keys around it are skipped as usual.
                USERDETAILS_DESCRIPTOR.index -> builder.userDetails = deserializeUserDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
