/*
 * Publishes DescribedWorkflow's companion under an internal name so the public inline workflow
 * builder function can reach it.
 */
@file:JvmName("DescribeWorkflowResponseKt")

package aws.sdk.kotlin.services.transfer.model

@kotlin.PublishedApi()
internal val awsSdkKotlinServicesTransferModelDescribedWorkflowDslBuilderRef: DescribedWorkflow.Companion = DescribedWorkflow.Companion
