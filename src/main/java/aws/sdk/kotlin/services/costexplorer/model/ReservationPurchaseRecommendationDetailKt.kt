/*
 * Holds published internal references to the InstanceDetails and ReservedCapacityDetails
 * companions, so that public inline builder functions in this package can invoke them.
 */
package aws.sdk.kotlin.services.costexplorer.model

@kotlin.PublishedApi
internal val awsSdkKotlinServicesCostexplorerModelInstanceDetailsDslBuilderRef: aws.sdk.kotlin.services.costexplorer.model.InstanceDetails.Companion = aws.sdk.kotlin.services.costexplorer.model.InstanceDetails

@kotlin.PublishedApi
internal val awsSdkKotlinServicesCostexplorerModelReservedCapacityDetailsDslBuilderRef: aws.sdk.kotlin.services.costexplorer.model.ReservedCapacityDetails.Companion = aws.sdk.kotlin.services.costexplorer.model.ReservedCapacityDetails
