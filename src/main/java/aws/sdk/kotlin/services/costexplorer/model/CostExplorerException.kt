/*
 * Base service exception whose one-argument constructor passes a null cause to ServiceException.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.ServiceException

public open class CostExplorerException : ServiceException {
    public constructor(message: String?) : super(message, null)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
