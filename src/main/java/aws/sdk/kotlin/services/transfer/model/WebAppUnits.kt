/*
 * Capacity of a web app: either a provisioned unit count or an unrecognized variant.
 */
package aws.sdk.kotlin.services.transfer.model

/**
 * A web app's capacity.
 */
public sealed class WebAppUnits {
    public data class Provisioned(val value: kotlin.Int) : WebAppUnits()

    public object SdkUnknown : WebAppUnits()
}
