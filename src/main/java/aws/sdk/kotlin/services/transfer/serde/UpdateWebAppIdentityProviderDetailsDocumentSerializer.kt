/*
 * Serializes the identity-provider union for web app updates as a one-key object. The
 * IdentityCenterConfig member goes to serializeUpdateWebAppIdentityCenterConfigDocument, which
 * writes the inner object within this one.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.UpdateWebAppIdentityProviderDetails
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
internal fun serializeUpdateWebAppIdentityProviderDetailsDocument(serializer: Serializer, input: UpdateWebAppIdentityProviderDetails) {
    val IDENTITYCENTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentityCenterConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYCENTERCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // IdentityCenterConfig is the only case that carries data. An SdkUnknown value fails the
        // whole request with a SerializationException instead of sending an empty object.
        when (input) {
            is UpdateWebAppIdentityProviderDetails.IdentityCenterConfig -> field(IDENTITYCENTERCONFIG_DESCRIPTOR, input.value, ::serializeUpdateWebAppIdentityCenterConfigDocument)
            is UpdateWebAppIdentityProviderDetails.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
