/*
 * Turns a JSON object into an ExecutionResults by walking its fields and filling a builder,
 * handing every element of the OnExceptionSteps and Steps arrays to
 * deserializeExecutionStepResultDocument. Fields are matched through the descriptors registered in
 * OBJ_DESCRIPTOR, keys it does not list are skipped, and builder.correctErrors() runs before
 * build() on the collected values.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExecutionResultsDocument(deserializer: Deserializer): aws.sdk.kotlin.services.transfer.model.ExecutionResults {
    val builder = aws.sdk.kotlin.services.transfer.model.ExecutionResults.Builder()
    val ONEXCEPTIONSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OnExceptionSteps"))
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Steps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ONEXCEPTIONSTEPS_DESCRIPTOR)
        field(STEPS_DESCRIPTOR)
    }
    // findNextFieldIndex returns null once the object has no more fields, and that is the only way
    // out of this loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {loop@while (true) {
        when (findNextFieldIndex()) {
            ONEXCEPTIONSTEPS_DESCRIPTOR.index -> {
        		// A fresh list is made on each occurrence, so a repeated OnExceptionSteps key
        		// replaces the earlier list rather than adding to it.
        		val col0 = mutableListOf<aws.sdk.kotlin.services.transfer.model.ExecutionStepResult>()
        		deserializer.deserializeList(ONEXCEPTIONSTEPS_DESCRIPTOR) {
        		    while (hasNextElement()) {
        		        // A null array element is rejected with DeserializationException instead
        		        // of being stored, so a list like [{...}, null] fails the whole parse.
        		        val el0 = if (nextHasValue()) {
        		        deserializeExecutionStepResultDocument(deserializer)
        		        } else {
        			       throw DeserializationException("Invalid server response, missing required field from 'OnExceptionSteps'.")
        		        }
        		        col0.add(el0)
        		    }
        		}
        		builder.onExceptionSteps = col0
            }
            STEPS_DESCRIPTOR.index -> {
        		val col0 = mutableListOf<aws.sdk.kotlin.services.transfer.model.ExecutionStepResult>()
        		deserializer.deserializeList(STEPS_DESCRIPTOR) {
        		    while (hasNextElement()) {
        		        val el0 = if (nextHasValue()) {
        		        deserializeExecutionStepResultDocument(deserializer)
        		        } else {
        			       throw DeserializationException("Invalid server response, missing required field from 'Steps'.")
        		        }
        		        col0.add(el0)
        		    }
        		}
        		builder.steps = col0
            }
            null -> break@loop
            else -> skipValue()
        }
    }}
    builder.correctErrors()
    return builder.build()
}
