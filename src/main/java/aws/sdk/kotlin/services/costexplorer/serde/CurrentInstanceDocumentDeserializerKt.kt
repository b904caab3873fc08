/*
 * Reads one CurrentInstance object from a struct stream. Eleven field descriptors are registered
 * in an object descriptor, and a loop then asks the struct tracker for the next recognised field
 * and routes its value into a CurrentInstance.Builder. Plain string fields are read from the
 * tracker. The two nested structs and the Tags list are read by handing the shared deserializer to
 * their own document readers. The builder is finished once the tracker reports no more fields.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CurrentInstance
import aws.sdk.kotlin.services.costexplorer.model.TagValues
import aws.sdk.kotlin.services.costexplorer.transform.deserializeTagValuesDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCurrentInstanceDocument(deserializer: Deserializer): CurrentInstance {
    val builder = CurrentInstance.Builder()
    // The when branches below match on each descriptor's index, so any descriptor added here must
    // also be registered in the build block and given its own branch.
    val CURRENCYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrencyCode"))
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceName"))
    val MONTHLYCOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MonthlyCost"))
    val ONDEMANDHOURSINLOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OnDemandHoursInLookbackPeriod"))
    val RESERVATIONCOVEREDHOURSINLOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReservationCoveredHoursInLookbackPeriod"))
    val RESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceDetails"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCEUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceUtilization"))
    val SAVINGSPLANSCOVEREDHOURSINLOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SavingsPlansCoveredHoursInLookbackPeriod"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TOTALRUNNINGHOURSINLOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TotalRunningHoursInLookbackPeriod"))
    val tracker = deserializer.deserializeStruct(
        SdkObjectDescriptor.build {
            field(CURRENCYCODE_DESCRIPTOR)
            field(INSTANCENAME_DESCRIPTOR)
            field(MONTHLYCOST_DESCRIPTOR)
            field(ONDEMANDHOURSINLOOKBACKPERIOD_DESCRIPTOR)
            field(RESERVATIONCOVEREDHOURSINLOOKBACKPERIOD_DESCRIPTOR)
            field(RESOURCEDETAILS_DESCRIPTOR)
            field(RESOURCEID_DESCRIPTOR)
            field(RESOURCEUTILIZATION_DESCRIPTOR)
            field(SAVINGSPLANSCOVEREDHOURSINLOOKBACKPERIOD_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TOTALRUNNINGHOURSINLOOKBACKPERIOD_DESCRIPTOR)
        },
    )
    // Input order does not matter because each field is matched by index; if a field appears
    // twice, the later value overwrites the earlier one on the builder.
    while (true) when (tracker.findNextFieldIndex()) {
        CURRENCYCODE_DESCRIPTOR.index -> builder.currencyCode = tracker.deserializeString()
        INSTANCENAME_DESCRIPTOR.index -> builder.instanceName = tracker.deserializeString()
        MONTHLYCOST_DESCRIPTOR.index -> builder.monthlyCost = tracker.deserializeString()
        ONDEMANDHOURSINLOOKBACKPERIOD_DESCRIPTOR.index -> builder.onDemandHoursInLookbackPeriod = tracker.deserializeString()
        RESERVATIONCOVEREDHOURSINLOOKBACKPERIOD_DESCRIPTOR.index -> builder.reservationCoveredHoursInLookbackPeriod = tracker.deserializeString()
        // Nested structs are read through the same deserializer, so parsing carries on at the
        // current position of the stream.
        RESOURCEDETAILS_DESCRIPTOR.index -> builder.resourceDetails = deserializeResourceDetailsDocument(deserializer)
        RESOURCEID_DESCRIPTOR.index -> builder.resourceId = tracker.deserializeString()
        RESOURCEUTILIZATION_DESCRIPTOR.index -> builder.resourceUtilization = deserializeResourceUtilizationDocument(deserializer)
        SAVINGSPLANSCOVEREDHOURSINLOOKBACKPERIOD_DESCRIPTOR.index -> builder.savingsPlansCoveredHoursInLookbackPeriod = tracker.deserializeString()
        // An empty Tags array yields an empty list, because hasNextElement is false at once; each
        // present element is read as a TagValues document.
        TAGS_DESCRIPTOR.index -> builder.tags = run {
            deserializer.deserializeList(TAGS_DESCRIPTOR) {
                val col = mutableListOf<TagValues>()
                while (hasNextElement()) {
                    // A null element stops the whole read with an exception rather than being
                    // skipped, e.g. Tags [ {…}, null ] fails on the second element.
                    val el0 = if (nextHasValue()) {
                        deserializeTagValuesDocument(deserializer)
                    } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                    col.add(el0)
                }
                col
            }
        }
        TOTALRUNNINGHOURSINLOOKBACKPERIOD_DESCRIPTOR.index -> builder.totalRunningHoursInLookbackPeriod = tracker.deserializeString()
        null -> break // we have consumed all fields of the input
        else -> tracker.skipValue() // ignoring an unknown field
    }
    // Fields never seen in the input stay at the builder's defaults until correctErrors and build
    // run.
    return builder.correctErrors().build()
}
