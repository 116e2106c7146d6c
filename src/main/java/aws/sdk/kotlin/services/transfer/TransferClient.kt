package aws.sdk.kotlin.services.transfer

import aws.sdk.kotlin.services.transfer.model.CreateWebAppRequest
import aws.sdk.kotlin.services.transfer.model.CreateWebAppResponse
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyResponse
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppCustomizationRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppCustomizationResponse
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppRequest
import aws.sdk.kotlin.services.transfer.model.DescribeWebAppResponse
import aws.sdk.kotlin.services.transfer.model.ListWebAppsRequest
import aws.sdk.kotlin.services.transfer.model.ListWebAppsResponse
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppCustomizationRequest
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppCustomizationResponse
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppRequest
import aws.sdk.kotlin.services.transfer.model.UpdateWebAppResponse

/**
 * A client for the Transfer service's JSON API. Each operation sends its request to the endpoint and
 * answers the response model, or throws the modeled exception the service names.
 */
public interface TransferClient {
    public val config: Config

    public class Config private constructor(builder: Builder) {
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        public class Builder {
            /** Where the service listens, e.g. `http://localhost:8089`. */
            public var endpointUrl: String? = null

            public fun build(): Config = Config(this)
        }
    }

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): TransferClient =
            DefaultTransferClient(Config.Builder().apply(block).build())
    }

    public suspend fun describeSecurityPolicy(input: DescribeSecurityPolicyRequest): DescribeSecurityPolicyResponse

    public suspend fun createWebApp(input: CreateWebAppRequest): CreateWebAppResponse

    public suspend fun describeWebApp(input: DescribeWebAppRequest): DescribeWebAppResponse

    public suspend fun updateWebApp(input: UpdateWebAppRequest): UpdateWebAppResponse

    public suspend fun listWebApps(input: ListWebAppsRequest): ListWebAppsResponse

    public suspend fun describeWebAppCustomization(input: DescribeWebAppCustomizationRequest): DescribeWebAppCustomizationResponse

    public suspend fun updateWebAppCustomization(input: UpdateWebAppCustomizationRequest): UpdateWebAppCustomizationResponse
}
