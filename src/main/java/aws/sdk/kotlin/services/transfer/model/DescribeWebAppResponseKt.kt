/*
 * Publishes DescribedWebApp's companion under an internal name so the public inline webApp builder
 * function can call it.
 */
@file:JvmName("DescribeWebAppResponseKt")

package aws.sdk.kotlin.services.transfer.model

@kotlin.PublishedApi()
internal val awsSdkKotlinServicesTransferModelDescribedWebAppDslBuilderRef: DescribedWebApp.Companion = DescribedWebApp.Companion
