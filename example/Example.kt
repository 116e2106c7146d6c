// Example: describes a security policy through TransferClient, then asks for one that does not exist.
// Run it against the stand-in service (README) or any endpoint given as its argument.
package example

import aws.sdk.kotlin.services.transfer.TransferClient
import aws.sdk.kotlin.services.transfer.model.DescribeSecurityPolicyRequest
import aws.sdk.kotlin.services.transfer.model.ResourceNotFoundException
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>): Unit = runBlocking {
    val client = TransferClient { endpointUrl = args.firstOrNull() ?: "http://localhost:8089" }

    val policy = client.describeSecurityPolicy(DescribeSecurityPolicyRequest { securityPolicyName = "TransferSecurityPolicy-2024-01" })
    println(policy.securityPolicy)

    try {
        client.describeSecurityPolicy(DescribeSecurityPolicyRequest { securityPolicyName = "NoSuchPolicy" })
    } catch (e: ResourceNotFoundException) {
        println("ResourceNotFoundException: ${e.message}")
    }
}
