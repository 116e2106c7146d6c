/*
 * Writes an IdentityCenterConfig as a JSON object with the keys InstanceArn and Role.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.IdentityCenterConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIdentityCenterConfigDocument(serializer: Serializer, input: IdentityCenterConfig) {
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceArn"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEARN_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }

    // Each property is written only when it is non-null, in statement order, so a config with only
    // role set becomes {"Role":...}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceArn?.let { field(INSTANCEARN_DESCRIPTOR, it) }
        input.role?.let { field(ROLE_DESCRIPTOR, it) }
    }
}
