/*
 * Holds published internal references to the ReservationPurchaseRecommendationSummary and
 * ServiceSpecification companions. The inline recommendationSummary and serviceSpecification
 * builder functions call these references to build nested values from a lambda.
 */
package aws.sdk.kotlin.services.costexplorer.model

@kotlin.PublishedApi
internal val awsSdkKotlinServicesCostexplorerModelReservationPurchaseRecommendationSummaryDslBuilderRef: aws.sdk.kotlin.services.costexplorer.model.ReservationPurchaseRecommendationSummary.Companion = aws.sdk.kotlin.services.costexplorer.model.ReservationPurchaseRecommendationSummary

@kotlin.PublishedApi
internal val awsSdkKotlinServicesCostexplorerModelServiceSpecificationDslBuilderRef: aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification.Companion = aws.sdk.kotlin.services.costexplorer.model.ServiceSpecification
