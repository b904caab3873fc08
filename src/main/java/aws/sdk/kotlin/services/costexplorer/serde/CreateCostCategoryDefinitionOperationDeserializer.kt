/*
 * Turns the HTTP response of a CreateCostCategoryDefinition call into its response model, or
 * throws. A non-success status goes to throwCreateCostCategoryDefinitionError, which never
 * returns, so the body parse below runs only on success.
 */
package aws.sdk.kotlin.services.costexplorer.serde

import aws.sdk.kotlin.services.costexplorer.model.CreateCostCategoryDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCostCategoryDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<CreateCostCategoryDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCostCategoryDefinitionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateCostCategoryDefinitionError(context, call, payload)
        }

        val builder = CreateCostCategoryDefinitionResponse.Builder()
        
        // A null payload skips parsing and leaves the builder's fields unset.
        payload?.let { deserializeCreateCostCategoryDefinitionOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
