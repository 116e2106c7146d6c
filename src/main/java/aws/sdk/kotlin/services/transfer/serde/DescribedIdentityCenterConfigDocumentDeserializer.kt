/*
 * Reads one JSON object into a DescribedIdentityCenterConfig. Each key is matched to a builder
 * property through its field descriptor, and unknown keys are skipped. The builder is then
 * finalized and built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedIdentityCenterConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribedIdentityCenterConfigDocument(deserializer: Deserializer): DescribedIdentityCenterConfig {
    val builder = DescribedIdentityCenterConfig.Builder()
    // Registering these descriptors in OBJ_DESCRIPTOR below gives each one the index that
    // findNextFieldIndex returns, so a key that is left out of OBJ_DESCRIPTOR would never be
    // matched.
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceArn"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key missing from the input leaves its builder property unset. A key not in
            // OBJ_DESCRIPTOR falls to the else branch, and its value is skipped rather than
            // failing the read.
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                INSTANCEARN_DESCRIPTOR.index -> builder.instanceArn = deserializeString()
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                // A null index means the object has no keys left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed, and before build.
    builder.correctErrors()
    return builder.build()
}
