/*
 * Turns the HTTP reply of the list-cost-category-definitions call into its response object, and
 * sends failed replies to the error routine in the companion file.
 */
package aws.sdk.kotlin.services.costexplorer.transform

import aws.sdk.kotlin.services.costexplorer.model.ListCostCategoryDefinitionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCostCategoryDefinitionsOperationDeserializer : HttpDeserialize<ListCostCategoryDefinitionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListCostCategoryDefinitionsResponse {
        val response = call.response
        // The throw routine returns Nothing, so builder code below runs only for a success status.
        if (!response.status.isSuccess()) {
            throwListCostCategoryDefinitionsError(context, call)
        }

        val builder = ListCostCategoryDefinitionsResponse.Builder()
        val payload = response.body.readAll()
        // An empty body leaves the builder untouched, and correctErrors and build still run.
        if (payload != null) {
            deserializeListCostCategoryDefinitionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
