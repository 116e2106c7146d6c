/*
 * Serializes a WebAppIdentityProviderDetails union as a one-key JSON object. The
 * IdentityCenterConfig member is written by serializeIdentityCenterConfigDocument, not by the
 * UpdateWebApp variant used for update requests.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.WebAppIdentityProviderDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the single member of the union that is set.
 */
internal fun serializeWebAppIdentityProviderDetailsDocument(serializer: Serializer, input: WebAppIdentityProviderDetails) {
    val IDENTITYCENTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentityCenterConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYCENTERCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one branch runs per call, so the object never holds more than one key.
        // SdkUnknown aborts with a SerializationException.
        when (input) {
            is WebAppIdentityProviderDetails.IdentityCenterConfig -> field(IDENTITYCENTERCONFIG_DESCRIPTOR, input.value, ::serializeIdentityCenterConfigDocument)
            is WebAppIdentityProviderDetails.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
