package aws.sdk.kotlin.services.transfer.model

/**
 * The identity provider of a new web app.
 */
public sealed class WebAppIdentityProviderDetails {
    public data class IdentityCenterConfig(val value: aws.sdk.kotlin.services.transfer.model.IdentityCenterConfig) : WebAppIdentityProviderDetails()

    public object SdkUnknown : WebAppIdentityProviderDetails()
}
