package aws.sdk.kotlin.services.transfer.model

/**
 * A web app's identity provider as described.
 */
public sealed class DescribedWebAppIdentityProviderDetails {
    public data class IdentityCenterConfig(val value: DescribedIdentityCenterConfig) : DescribedWebAppIdentityProviderDetails()

    public object SdkUnknown : DescribedWebAppIdentityProviderDetails()
}
