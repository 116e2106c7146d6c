// Stand-in for the Transfer service: AS2 certificates, profiles and agreements, kept in its tables.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** ACTIVE between the certificate's ActiveDate and InactiveDate (epoch seconds), INACTIVE outside. */
private fun certificateStatus(item: ObjectNode): String {
    val now = System.currentTimeMillis() / 1000.0
    val active = item.get("ActiveDate")?.asDouble()
    val inactive = item.get("InactiveDate")?.asDouble()
    // Only ACTIVE or INACTIVE come out in this stub, while the Transfer service also reports
    // PENDING_ROTATION as a certificate status.
    return if ((active == null || active <= now) && (inactive == null || now < inactive)) "ACTIVE" else "INACTIVE"
}

/** The stored certificate with its status computed now. */
private fun certificateAnswer(item: ObjectNode): ObjectNode =
    item.deepCopy().put("Status", certificateStatus(item))

internal fun TransferService.importCertificate(request: ObjectNode): JsonNode {
    request.requiredText("Certificate")
    request.requiredText("Usage")
    val id = newId("cert")
    val item = mapper.createObjectNode().put("CertificateId", id).put("Arn", arn("certificate", id))
    // The private key is not kept, so no answer can carry it.
    copyMembers(request, item, listOf("Usage", "Description", "ActiveDate", "InactiveDate", "Certificate", "CertificateChain", "Tags"))
    table("certificates").addNew(id, "Certificate", item)
    return mapper.createObjectNode().put("CertificateId", id)
}

internal fun TransferService.describeCertificate(request: ObjectNode): JsonNode {
    val item = table("certificates").find(request.requiredText("CertificateId"), "Certificate")
    return mapper.createObjectNode().set("Certificate", certificateAnswer(item))
}

internal fun TransferService.deleteCertificate(request: ObjectNode): JsonNode {
    val id = request.requiredText("CertificateId")
    table("certificates").find(id, "Certificate")
    table("certificates").remove(id)
    return mapper.createObjectNode()
}

internal fun TransferService.listCertificates(request: ObjectNode): JsonNode =
    page(request, "Certificates", table("certificates").values.map {
        certificateAnswer(it).retain("ActiveDate", "Arn", "CertificateId", "Description", "InactiveDate", "Status", "Usage")
    })

internal fun TransferService.createProfile(request: ObjectNode): JsonNode {
    val id = newId("p")
    val item = mapper.createObjectNode().put("ProfileId", id).put("Arn", arn("profile", id))
        .put("As2Id", request.requiredText("As2Id")).put("ProfileType", request.requiredText("ProfileType"))
    copyMembers(request, item, listOf("CertificateIds", "Tags"))
    table("profiles").addNew(id, "Profile", item)
    return mapper.createObjectNode().put("ProfileId", id)
}

internal fun TransferService.describeProfile(request: ObjectNode): JsonNode =
    mapper.createObjectNode().set("Profile", table("profiles").find(request.requiredText("ProfileId"), "Profile"))

internal fun TransferService.updateProfile(request: ObjectNode): JsonNode {
    val id = request.requiredText("ProfileId")
    copyMembers(request, table("profiles").find(id, "Profile"), listOf("CertificateIds"))
    return mapper.createObjectNode().put("ProfileId", id)
}

/** The profiles in creation order, only those of the request's ProfileType when it names one. */
internal fun TransferService.listProfiles(request: ObjectNode): JsonNode {
    val type = request.get("ProfileType")?.asText()
    val profiles = table("profiles").values.filter { type == null || it.get("ProfileType").asText() == type }
    return page(request, "Profiles", profiles.map { it.deepCopy().retain("Arn", "As2Id", "ProfileId", "ProfileType") })
}

private val agreementMembers = listOf("AccessRole", "BaseDirectory", "Description", "LocalProfileId", "PartnerProfileId", "Status")

/** The agreements of the request's ServerId, once that server is known. */
private fun TransferService.agreements(request: ObjectNode) = serverTable(request, "agreements")

private fun TransferService.storedAgreement(request: ObjectNode): ObjectNode =
    agreements(request).find(request.requiredText("AgreementId"), "Agreement")

/** Fails for a profile id in the request that names no stored profile. */
private fun TransferService.checkProfiles(request: ObjectNode) {
    listOf("LocalProfileId", "PartnerProfileId").forEach { name -> request.get(name)?.let { table("profiles").find(it.asText(), "Profile") } }
}

internal fun TransferService.createAgreement(request: ObjectNode): JsonNode {
    val agreements = agreements(request)
    val serverId = request.get("ServerId").asText()
    request.requiredText("LocalProfileId")
    request.requiredText("PartnerProfileId")
    checkProfiles(request)
    val id = newId("a")
    val item = mapper.createObjectNode().put("AgreementId", id).put("Arn", arn("agreement", "$serverId/$id"))
        .put("ServerId", serverId).put("Status", "ACTIVE")
    copyMembers(request, item, agreementMembers + "Tags")
    agreements.addNew(id, "Agreement", item)
    return mapper.createObjectNode().put("AgreementId", id)
}

internal fun TransferService.describeAgreement(request: ObjectNode): JsonNode =
    mapper.createObjectNode().set("Agreement", storedAgreement(request))

internal fun TransferService.updateAgreement(request: ObjectNode): JsonNode {
    val item = storedAgreement(request)
    checkProfiles(request)
    copyMembers(request, item, agreementMembers)
    return mapper.createObjectNode().put("AgreementId", item.get("AgreementId").asText())
}

internal fun TransferService.deleteAgreement(request: ObjectNode): JsonNode {
    agreements(request).remove(storedAgreement(request).get("AgreementId").asText())
    return mapper.createObjectNode()
}

internal fun TransferService.listAgreements(request: ObjectNode): JsonNode =
    page(request, "Agreements", agreements(request).values.map {
        it.deepCopy().retain("AgreementId", "Arn", "Description", "LocalProfileId", "PartnerProfileId", "ServerId", "Status")
    })
