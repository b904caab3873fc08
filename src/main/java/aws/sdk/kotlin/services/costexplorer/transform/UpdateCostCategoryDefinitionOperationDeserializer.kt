/*
 * Turns an HTTP reply for the update-cost-category-definition call into a response object. A
 * non-success status goes to the error handler, which throws; otherwise the body is parsed into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.UpdateCostCategoryDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateCostCategoryDefinitionOperationDeserializer : HttpDeserialize<UpdateCostCategoryDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateCostCategoryDefinitionResponse {
        // The error handler returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) { throwUpdateCostCategoryDefinitionError(context, call) }
        val builder = UpdateCostCategoryDefinitionResponse.Builder()
        // A null body skips parsing and leaves the builder's fields unset.
        call.response.body.readAll()?.let { deserializeUpdateCostCategoryDefinitionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
