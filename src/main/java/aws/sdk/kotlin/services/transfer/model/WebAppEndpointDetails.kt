package aws.sdk.kotlin.services.transfer.model

/**
 * Where a new web app's endpoint is placed.
 */
public sealed class WebAppEndpointDetails {
    public data class Vpc(val value: WebAppVpcConfig) : WebAppEndpointDetails()

    public object SdkUnknown : WebAppEndpointDetails()
}
