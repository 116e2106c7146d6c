package aws.sdk.kotlin.services.transfer.model

/**
 * How a connector reaches its partner.
 */
public sealed class ConnectorEgressConfig {
    public data class VpcLattice(val value: ConnectorVpcLatticeEgressConfig) : ConnectorEgressConfig()

    public object SdkUnknown : ConnectorEgressConfig()
}
