// Stand-in for the Transfer service: web apps and their customizations, kept in its tables.
package transferservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

private fun TransferService.webApps() = table("webApps")

/** Writes the request's identity provider and endpoint members in their described form. */
private fun TransferService.describeDetails(webApp: ObjectNode, request: ObjectNode) {
    val id = webApp.get("WebAppId").asText()
    request.get("AccessEndpoint")?.let { webApp.set<JsonNode>("AccessEndpoint", it) }
    request.at("/IdentityProviderDetails/IdentityCenterConfig").takeIf { it.isObject }?.let { config ->
        val described = webApp.withObjectProperty("DescribedIdentityProviderDetails").withObjectProperty("IdentityCenterConfig")
        config.get("InstanceArn")?.let {
            described.set<JsonNode>("InstanceArn", it)
            // The application ARN is made up from the instance id and the web app id, whereas the
            // real service creates an application in IAM Identity Center.
            described.put("ApplicationArn", "arn:aws:sso::000000000000:application/${it.asText().substringAfterLast('/')}/apl-$id")
        }
        config.get("Role")?.let { described.set<JsonNode>("Role", it) }
    }
    request.at("/EndpointDetails/Vpc").takeIf { it.isObject }?.let { vpc ->
        val described = webApp.withObjectProperty("DescribedEndpointDetails").withObjectProperty("Vpc")
        vpc.get("SubnetIds")?.let { described.set<JsonNode>("SubnetIds", it) }
        vpc.get("VpcId")?.let { described.set<JsonNode>("VpcId", it) }
        // Likewise, the VPC endpoint id is derived from the web app id, and no endpoint is
        // created.
        described.put("VpcEndpointId", "vpce-" + id.removePrefix("webapp-"))
        webApp.put("EndpointType", "VPC")
    }
    request.get("WebAppUnits")?.let { webApp.set<JsonNode>("WebAppUnits", it) }
}

internal fun TransferService.createWebApp(request: ObjectNode): JsonNode {
    val id = newId("webapp")
    // The endpoint host always names us-east-1, whatever region the caller is in.
    val webApp = mapper.createObjectNode().put("WebAppId", id).put("Arn", arn("webapp", id))
        .put("WebAppEndpoint", "https://$id.transfer-webapp.us-east-1.on.aws").put("EndpointType", "PUBLIC")
    describeDetails(webApp, request)
    request.get("WebAppEndpointPolicy")?.let { webApp.set<JsonNode>("WebAppEndpointPolicy", it) }
    request.get("Tags")?.let { webApp.set<JsonNode>("Tags", it) }
    webApps().addNew(id, "WebApp", webApp)
    return mapper.createObjectNode().put("WebAppId", id)
}

internal fun TransferService.describeWebApp(request: ObjectNode): JsonNode {
    val webApp = webApps().find(request.requiredText("WebAppId"), "WebApp")
    return mapper.createObjectNode().set("WebApp", webApp)
}

internal fun TransferService.updateWebApp(request: ObjectNode): JsonNode {
    val id = request.requiredText("WebAppId")
    describeDetails(webApps().find(id, "WebApp"), request)
    return mapper.createObjectNode().put("WebAppId", id)
}

internal fun TransferService.listWebApps(request: ObjectNode): JsonNode {
    val listed = webApps().values.map { it.deepCopy().retain("Arn", "WebAppId", "AccessEndpoint", "WebAppEndpoint", "EndpointType") }
    return page(request, "WebApps", listed)
}

internal fun TransferService.describeWebAppCustomization(request: ObjectNode): JsonNode {
    val id = request.requiredText("WebAppId")
    val webApp = webApps().find(id, "WebApp")
    val customization = mapper.createObjectNode().put("Arn", webApp.get("Arn").asText()).put("WebAppId", id)
    table("webAppCustomizations")[id]?.let { customization.setAll<JsonNode>(it) }
    return mapper.createObjectNode().set("WebAppCustomization", customization)
}

internal fun TransferService.updateWebAppCustomization(request: ObjectNode): JsonNode {
    val id = request.requiredText("WebAppId")
    webApps().find(id, "WebApp")
    val customization = table("webAppCustomizations").getOrPut(id) { mapper.createObjectNode() }
    copyMembers(request, customization, listOf("Title", "LogoFile", "FaviconFile"))
    return mapper.createObjectNode().put("WebAppId", id)
}
