/*
 * Gives public inline builder functions a published internal reference to the Coverage companion.
 */
package aws.sdk.kotlin.services.costexplorer.model

@kotlin.PublishedApi
internal val awsSdkKotlinServicesCostexplorerModelCoverageDslBuilderRef: aws.sdk.kotlin.services.costexplorer.model.Coverage.Companion = aws.sdk.kotlin.services.costexplorer.model.Coverage
