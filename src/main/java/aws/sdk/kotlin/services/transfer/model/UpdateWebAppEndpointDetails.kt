package aws.sdk.kotlin.services.transfer.model

/**
 * Changes to a web app's endpoint.
 */
public sealed class UpdateWebAppEndpointDetails {
    public data class Vpc(val value: UpdateWebAppVpcConfig) : UpdateWebAppEndpointDetails()

    public object SdkUnknown : UpdateWebAppEndpointDetails()
}
