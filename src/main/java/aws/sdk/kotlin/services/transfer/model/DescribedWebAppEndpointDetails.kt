package aws.sdk.kotlin.services.transfer.model

/**
 * A web app's endpoint as described.
 */
public sealed class DescribedWebAppEndpointDetails {
    public data class Vpc(val value: DescribedWebAppVpcConfig) : DescribedWebAppEndpointDetails()

    public object SdkUnknown : DescribedWebAppEndpointDetails()
}
