/*
 * Reads one JSON object describing a user into a DescribedUser by matching each key against field
 * descriptors and assigning the value to a builder. String fields are read directly, the home
 * directory type goes through HomeDirectoryType.fromValue, and the posix profile is handed to its
 * own reader. The three list fields are collected one element at a time through per-element
 * readers. Unrecognized keys are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedUser
import aws.sdk.kotlin.services.transfer.model.HomeDirectoryMapEntry
import aws.sdk.kotlin.services.transfer.model.HomeDirectoryType
import aws.sdk.kotlin.services.transfer.model.SshPublicKey
import aws.sdk.kotlin.services.transfer.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDescribedUserDocument(deserializer: Deserializer): DescribedUser {
    val builder = DescribedUser.Builder()
    // Each descriptor pairs a serial kind with the JSON key it matches, and the when branches
    // below compare against these descriptors' indexes.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val HOMEDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeDirectory"))
    val HOMEDIRECTORYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HomeDirectoryMappings"))
    val HOMEDIRECTORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HomeDirectoryType"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val POSIXPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PosixProfile"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Role"))
    val SSHPUBLICKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SshPublicKeys"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    // Only fields registered in this object descriptor can be matched by findNextFieldIndex, so a
    // key whose descriptor is not listed here falls to the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(HOMEDIRECTORY_DESCRIPTOR)
        field(HOMEDIRECTORYMAPPINGS_DESCRIPTOR)
        field(HOMEDIRECTORYTYPE_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POSIXPROFILE_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(SSHPUBLICKEYS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and if a key repeats, the later value overwrites the
        // earlier one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                HOMEDIRECTORY_DESCRIPTOR.index -> builder.homeDirectory = deserializeString()
                HOMEDIRECTORYMAPPINGS_DESCRIPTOR.index -> builder.homeDirectoryMappings =
                    deserializer.deserializeList(HOMEDIRECTORYMAPPINGS_DESCRIPTOR) {
                        // A fresh list is built for each occurrence, so an empty JSON array yields
                        // an empty list rather than leaving the field unset.
                        val col0 = mutableListOf<HomeDirectoryMapEntry>()
                        while (hasNextElement()) {
                            // A null element throws DeserializationException instead of being
                            // added, so the list never holds nulls; for example, [entry, null]
                            // fails on the second element.
                            val el0 = if (nextHasValue()) { deserializeHomeDirectoryMapEntryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'HomeDirectoryMappings'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                HOMEDIRECTORYTYPE_DESCRIPTOR.index -> builder.homeDirectoryType = HomeDirectoryType.fromValue(deserializeString())
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                // The nested reader consumes the whole object value, so the loop resumes at the
                // next key.
                POSIXPROFILE_DESCRIPTOR.index -> builder.posixProfile = deserializePosixProfileDocument(deserializer)
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                SSHPUBLICKEYS_DESCRIPTOR.index -> builder.sshPublicKeys =
                    deserializer.deserializeList(SSHPUBLICKEYS_DESCRIPTOR) {
                        val col0 = mutableListOf<SshPublicKey>()
                        while (hasNextElement()) {
                            // A null element is rejected here in the same way as for home
                            // directory mappings.
                            val el0 = if (nextHasValue()) { deserializeSshPublicKeyDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'SshPublicKeys'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Tags'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been consumed, so it sees the final builder
    // state before build.
    builder.correctErrors()
    return builder.build()
}
