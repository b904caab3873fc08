/*
 * Builds the HTTP request for the reservation purchase recommendation call: a POST to "/" whose
 * body is a JSON object. serialize asks serializeGetReservationPurchaseRecommendationOperationBody
 * for the body bytes. That function writes each non-null request property under its JSON name and
 * writes enums as their value strings.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.GetReservationPurchaseRecommendationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Holds no state, so one instance can serialize any number of requests.
 */
class GetReservationPurchaseRecommendationOperationSerializer : HttpSerializer.NonStreaming<GetReservationPurchaseRecommendationRequest> {
    override fun serialize(context: ExecutionContext, input: GetReservationPurchaseRecommendationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is built in full from the input before the header check below it runs.
        builder.body = HttpBody.fromBytes(serializeGetReservationPurchaseRecommendationOperationBody(context, input))
        // Content-Type is added only for a non-Empty body and only when the builder does not
        // already have one.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Seven optional properties map to seven JSON keys. Any of them left null is simply left out of
 * the output.
 */
internal fun serializeGetReservationPurchaseRecommendationOperationBody(context: ExecutionContext, input: GetReservationPurchaseRecommendationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AccountScope"))
    val LOOKBACKPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LookbackPeriodInDays"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val PAYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PaymentOption"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Service"))
    val SERVICESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceSpecification"))
    val TERMINYEARS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TermInYears"))
    // Every descriptor that serializeStruct writes must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTSCOPE_DESCRIPTOR)
        field(LOOKBACKPERIODINDAYS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(PAYMENTOPTION_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(SERVICESPECIFICATION_DESCRIPTOR)
        field(TERMINYEARS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Four of the properties are enums. Each is written through its value property, so the
        // JSON holds strings.
        input.accountScope?.let { field(ACCOUNTSCOPE_DESCRIPTOR, it.value) }
        input.lookbackPeriodInDays?.let { field(LOOKBACKPERIODINDAYS_DESCRIPTOR, it.value) }
        // The page token is copied as-is, which lets a caller resend the token from an earlier
        // response to get the next page.
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.paymentOption?.let { field(PAYMENTOPTION_DESCRIPTOR, it.value) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
        // The nested service specification is written as a JSON sub-object by its own document
        // serializer. It is omitted entirely when null.
        input.serviceSpecification?.let { field(SERVICESPECIFICATION_DESCRIPTOR, it, ::serializeServiceSpecificationDocument) }
        input.termInYears?.let { field(TERMINYEARS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
