// Replacement of the runtime members this library calls, written from its callers; not the real runtime.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing here; the runtime's context carries attributes.
 */
class ExecutionContext
