/*
 * Reads one AnomalyMonitor JSON object into an AnomalyMonitor.Builder and returns the built
 * result. The nine field descriptors are registered in an object descriptor, so findNextFieldIndex
 * can map each incoming key to one when branch, whatever order the keys arrive in.
 * MonitorSpecification is handed to deserializeExpressionDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.AnomalyMonitor
import aws.sdk.kotlin.services.costexplorer.model.MonitorDimension
import aws.sdk.kotlin.services.costexplorer.model.MonitorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAnomalyMonitorDocument(deserializer: Deserializer): AnomalyMonitor {
    val builder = AnomalyMonitor.Builder()
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    // DimensionalValueCount is the only numeric field and is read with deserializeInt, while the
    // date fields stay raw strings.
    val dimensionalValueCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DimensionalValueCount"))
    val lastEvaluatedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastEvaluatedDate"))
    val lastUpdatedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastUpdatedDate"))
    val monitorArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonitorArn"))
    // MonitorDimension and MonitorType are declared with the Enum kind, but they arrive as strings
    // and are converted with fromValue.
    val monitorDimensionDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MonitorDimension"))
    val monitorNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonitorName"))
    val monitorSpecificationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MonitorSpecification"))
    val monitorTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MonitorType"))
    val descriptor = SdkObjectDescriptor.build {
        field(creationDateDescriptor)
        field(dimensionalValueCountDescriptor)
        field(lastEvaluatedDateDescriptor)
        field(lastUpdatedDateDescriptor)
        field(monitorArnDescriptor)
        field(monitorDimensionDescriptor)
        field(monitorNameDescriptor)
        field(monitorSpecificationDescriptor)
        field(monitorTypeDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Any key that is absent from the JSON leaves its builder property untouched.
                creationDateDescriptor.index -> builder.creationDate = deserializeString()
                dimensionalValueCountDescriptor.index -> builder.dimensionalValueCount = deserializeInt()
                lastEvaluatedDateDescriptor.index -> builder.lastEvaluatedDate = deserializeString()
                lastUpdatedDateDescriptor.index -> builder.lastUpdatedDate = deserializeString()
                monitorArnDescriptor.index -> builder.monitorArn = deserializeString()
                monitorDimensionDescriptor.index -> builder.monitorDimension = MonitorDimension.fromValue(deserializeString())
                monitorNameDescriptor.index -> builder.monitorName = deserializeString()
                monitorSpecificationDescriptor.index -> builder.monitorSpecification = deserializeExpressionDocument(deserializer)
                monitorTypeDescriptor.index -> builder.monitorType = MonitorType.fromValue(deserializeString())
                // The loop ends only when findNextFieldIndex returns null. An unrecognized key is
                // consumed by skipValue, so extra keys in the response do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied once, after the loop, so it acts on whatever fields were actually
    // set.
    builder.correctErrors()
    return builder.build()
}
