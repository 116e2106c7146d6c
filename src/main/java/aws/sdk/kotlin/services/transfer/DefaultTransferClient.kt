package aws.sdk.kotlin.services.transfer

/**
 * Compile-time constant for the service API version, visible only inside this module.
 */
internal const val ServiceApiVersion = "2018-11-05"
