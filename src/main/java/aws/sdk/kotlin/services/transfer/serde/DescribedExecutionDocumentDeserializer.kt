/*
 * Builds a DescribedExecution from a JSON object by sending each field it meets either to a scalar
 * read or to a nested document deserializer. Eight descriptors are registered in one object
 * descriptor so that findNextFieldIndex can turn JSON names into their indices. The loop runs
 * until that call returns null at the end of the object. Nested values such as InitialFileLocation
 * and Results go to their own deserialize...Document functions with the same deserializer, which
 * carry on reading from the current position.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedExecution
import aws.sdk.kotlin.services.transfer.model.ExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribedExecutionDocument(deserializer: Deserializer): DescribedExecution {
    val builder = DescribedExecution.Builder()
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionId"))
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRole"))
    // Struct-kind descriptors mark fields whose value is a nested JSON object rather than a
    // scalar.
    val INITIALFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InitialFileLocation"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoggingConfiguration"))
    val POSIXPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PosixProfile"))
    val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Results"))
    val SERVICEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceMetadata"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONID_DESCRIPTOR)
        field(EXECUTIONROLE_DESCRIPTOR)
        field(INITIALFILELOCATION_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(POSIXPROFILE_DESCRIPTOR)
        field(RESULTS_DESCRIPTOR)
        field(SERVICEMETADATA_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                EXECUTIONROLE_DESCRIPTOR.index -> builder.executionRole = deserializeString()
                // The shared deserializer is passed on so that the nested function reads the whole
                // sub-object before this loop asks for its next field.
                INITIALFILELOCATION_DESCRIPTOR.index -> builder.initialFileLocation = deserializeFileLocationDocument(deserializer)
                LOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.loggingConfiguration = deserializeLoggingConfigurationDocument(deserializer)
                POSIXPROFILE_DESCRIPTOR.index -> builder.posixProfile = deserializePosixProfileDocument(deserializer)
                RESULTS_DESCRIPTOR.index -> builder.results = deserializeExecutionResultsDocument(deserializer)
                SERVICEMETADATA_DESCRIPTOR.index -> builder.serviceMetadata = deserializeServiceMetadataDocument(deserializer)
                // Status arrives as a JSON string and is converted with ExecutionStatus.fromValue
                // after it is read.
                STATUS_DESCRIPTOR.index -> builder.status = ExecutionStatus.fromValue(deserializeString())
                // Any name not among the eight registered ones falls to skipValue below, so an
                // extra field in the response does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
