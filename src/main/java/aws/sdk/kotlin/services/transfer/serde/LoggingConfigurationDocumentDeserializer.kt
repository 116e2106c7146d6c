/*
 * Reads one JSON object into a LoggingConfiguration by matching its LogGroupName and LoggingRole
 * keys to two field descriptors and storing their string values in a LoggingConfiguration.Builder.
 * Unrecognized keys are skipped, and the builder is corrected and built after the object ends.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLoggingConfigurationDocument(deserializer: Deserializer): LoggingConfiguration {
    val builder = LoggingConfiguration.Builder()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroupName"))
    val LOGGINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LoggingRole"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGGINGROLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Both keys are optional in the input; for example, an object holding only LoggingRole
            // sets loggingRole and leaves logGroupName unset.
            when(findNextFieldIndex()) {
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                LOGGINGROLE_DESCRIPTOR.index -> builder.loggingRole = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()

    }

    // Called after deserializeStruct returns, so every key has been consumed.
    return builder.build()
}
