@file:JvmName("ServiceSpecificationKt")

package aws.sdk.kotlin.services.costexplorer.model

// Reference to the Ec2Specification companion used by the nested DSL builder
internal val awsSdkKotlinServicesCostexplorerModelEc2SpecificationDslBuilderRef: aws.sdk.kotlin.services.costexplorer.model.Ec2Specification.Companion = aws.sdk.kotlin.services.costexplorer.model.Ec2Specification
