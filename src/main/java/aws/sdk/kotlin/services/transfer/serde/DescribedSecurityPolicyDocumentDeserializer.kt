/*
 * Turns one JSON object that describes a security policy into a DescribedSecurityPolicy. Each JSON
 * member name gets a field descriptor, and all of them are registered in one object descriptor. A
 * loop then asks the deserializer for the index of the next matched member and stores the decoded
 * value on a shared builder. List members are read element by element, enum members are converted
 * from their string form, and unmatched members are skipped. Once every member has been read, the
 * builder is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.transfer.serde

import aws.sdk.kotlin.services.transfer.model.DescribedSecurityPolicy
import aws.sdk.kotlin.services.transfer.model.SecurityPolicyProtocol
import aws.sdk.kotlin.services.transfer.model.SecurityPolicyResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are local, so they are rebuilt on every call. The when branches below compare
 * the index of each descriptor, so each descriptor must also be registered in OBJ_DESCRIPTOR.
 */
internal fun deserializeDescribedSecurityPolicyDocument(deserializer: Deserializer): DescribedSecurityPolicy {
    val builder = DescribedSecurityPolicy.Builder()
    // Each JsonSerialName has to match the member name in the JSON exactly. A member whose name
    // matches no descriptor falls through to skipValue and is never stored.
    val FIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Fips"))
    val PROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Protocols"))
    val SECURITYPOLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityPolicyName"))
    val SSHCIPHERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SshCiphers"))
    val SSHHOSTKEYALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SshHostKeyAlgorithms"))
    val SSHKEXS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SshKexs"))
    val SSHMACS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SshMacs"))
    val TLSCIPHERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TlsCiphers"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // findNextFieldIndex matches incoming members against the descriptors registered in this
    // block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIPS_DESCRIPTOR)
        field(PROTOCOLS_DESCRIPTOR)
        field(SECURITYPOLICYNAME_DESCRIPTOR)
        field(SSHCIPHERS_DESCRIPTOR)
        field(SSHHOSTKEYALGORITHMS_DESCRIPTOR)
        field(SSHKEXS_DESCRIPTOR)
        field(SSHMACS_DESCRIPTOR)
        field(TLSCIPHERS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returning null is the only way out of this labeled loop. Any other
        // value either stores a member or skips it.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A member that is missing from the JSON is never assigned, so its builder
                // property keeps whatever value it had before.
                FIPS_DESCRIPTOR.index -> builder.fips = deserializeBoolean()
                // For every list member, the nested block reads elements until hasNextElement is
                // false, and its result becomes the builder property. An empty JSON array
                // therefore yields an empty list, not an unset property.
                PROTOCOLS_DESCRIPTOR.index -> builder.protocols = deserializer.deserializeList(PROTOCOLS_DESCRIPTOR) {
                    val col0 = mutableListOf<SecurityPolicyProtocol>()
                    while (hasNextElement()) {
                        // A null element does not get dropped; it throws DeserializationException
                        // and fails the whole response. Each non-null string is mapped through
                        // SecurityPolicyProtocol.fromValue.
                        val el0 = if (nextHasValue()) deserializeString().let { SecurityPolicyProtocol.fromValue(it) } else throw DeserializationException("Invalid server response, missing required field from 'Protocols'.")
                        col0.add(el0)
                    }
                    col0
                }
                SECURITYPOLICYNAME_DESCRIPTOR.index -> builder.securityPolicyName = deserializeString()
                SSHCIPHERS_DESCRIPTOR.index -> builder.sshCiphers = deserializer.deserializeList(SSHCIPHERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // This follows the same null-element rule as Protocols, except that
                        // elements stay plain strings with no conversion.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SshCiphers'.")
                        col0.add(el0)
                    }
                    col0
                }
                SSHHOSTKEYALGORITHMS_DESCRIPTOR.index -> builder.sshHostKeyAlgorithms = deserializer.deserializeList(SSHHOSTKEYALGORITHMS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SshHostKeyAlgorithms'.")
                        col0.add(el0)
                    }
                    col0
                }
                SSHKEXS_DESCRIPTOR.index -> builder.sshKexs = deserializer.deserializeList(SSHKEXS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SshKexs'.")
                        col0.add(el0)
                    }
                    col0
                }
                SSHMACS_DESCRIPTOR.index -> builder.sshMacs = deserializer.deserializeList(SSHMACS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SshMacs'.")
                        col0.add(el0)
                    }
                    col0
                }
                TLSCIPHERS_DESCRIPTOR.index -> builder.tlsCiphers = deserializer.deserializeList(TLSCIPHERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'TlsCiphers'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Type is a single enum, so it is read as a string and converted with
                // SecurityPolicyResourceType.fromValue, with no list wrapping.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { SecurityPolicyResourceType.fromValue(it) }
                // Null means there are no more members in the object, so reading stops here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop, whichever members were present, so it sees every value that was
    // assigned.
    builder.correctErrors()
    // The object returned is built from the state the builder holds after correctErrors.
    return builder.build()
}
