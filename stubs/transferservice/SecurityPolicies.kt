// Stand-in for the Transfer service: its security policies, from its own small table.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

private class SecurityPolicy(
    val name: String,
    val type: String,
    val fips: Boolean,
    val protocols: List<String>,
    val sshCiphers: List<String>,
    val sshMacs: List<String>,
    val tlsCiphers: List<String>,
)

private val securityPolicies = listOf(
    SecurityPolicy(
        "TransferSecurityPolicy-2024-01", "SERVER", false, listOf("SFTP", "FTPS"),
        listOf("aes128-gcm@openssh.com", "aes256-gcm@openssh.com"), listOf("hmac-sha2-256-etm@openssh.com"),
        listOf("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"),
    ),
    SecurityPolicy(
        "TransferSecurityPolicy-FIPS-2024-01", "SERVER", true, listOf("SFTP", "FTPS"),
        listOf("aes256-gcm@openssh.com"), listOf("hmac-sha2-512-etm@openssh.com"),
        listOf("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384"),
    ),
    SecurityPolicy(
        "TransferSFTPConnectorSecurityPolicy-2024-03", "CONNECTOR", false, listOf("SFTP"),
        listOf("aes128-ctr", "aes256-gcm@openssh.com"), listOf("hmac-sha2-256"), emptyList(),
    ),
)

internal fun TransferService.describeSecurityPolicy(request: ObjectNode): JsonNode {
    val name = request.requiredText("SecurityPolicyName")
    /**
     * Only the three policies above are known, unlike the real service, which has many more; any
     * other name, such as an older published policy, is ResourceNotFoundException here.
     */
    val policy = securityPolicies.firstOrNull { it.name == name }
        ?: throw ServiceError("ResourceNotFoundException", "Unknown security policy: $name", name, "SecurityPolicy")
    val answer = mapper.createObjectNode()
    answer.putObject("SecurityPolicy").apply {
        put("SecurityPolicyName", policy.name)
        put("Type", policy.type)
        put("Fips", policy.fips)
        putArray("Protocols").apply { policy.protocols.forEach(::add) }
        putArray("SshCiphers").apply { policy.sshCiphers.forEach(::add) }
        putArray("SshMacs").apply { policy.sshMacs.forEach(::add) }
        if (policy.tlsCiphers.isNotEmpty()) putArray("TlsCiphers").apply { policy.tlsCiphers.forEach(::add) }
    }
    return answer
}
