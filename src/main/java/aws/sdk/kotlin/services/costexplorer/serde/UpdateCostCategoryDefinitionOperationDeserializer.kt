package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.UpdateCostCategoryDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCostCategoryDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCostCategoryDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCostCategoryDefinitionResponse {
        // A non-success status always throws here, so the builder only sees success responses.
        if (!call.response.status.isSuccess()) throwUpdateCostCategoryDefinitionError(context, call, payload)
        val builder = UpdateCostCategoryDefinitionResponse.Builder()
        // With no payload the response keeps its defaults, and correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeUpdateCostCategoryDefinitionOperationBody(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
