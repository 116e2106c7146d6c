package aws.sdk.kotlin.services.transfer.model

/**
 * How a described connector reaches its partner.
 */
public sealed class DescribedConnectorEgressConfig {
    public data class VpcLattice(val value: DescribedConnectorVpcLatticeEgressConfig) : DescribedConnectorEgressConfig()

    public object SdkUnknown : DescribedConnectorEgressConfig()
}
