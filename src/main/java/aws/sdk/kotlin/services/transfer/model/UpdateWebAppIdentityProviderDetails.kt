/*
 * A sealed choice in which IdentityCenterConfig wraps a config value and SdkUnknown is a single
 * object with no data.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * Changes to a web app's identity provider.
 */
public sealed class UpdateWebAppIdentityProviderDetails {
    public data class IdentityCenterConfig(val value: aws.sdk.kotlin.services.transfer.model.UpdateWebAppIdentityCenterConfig) : UpdateWebAppIdentityProviderDetails()

    public object SdkUnknown : UpdateWebAppIdentityProviderDetails()
}
