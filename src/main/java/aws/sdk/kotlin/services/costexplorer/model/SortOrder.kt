/*
 * Maps the wire strings for sort direction onto typed values. fromValue turns "ASCENDING" and
 * "DESCENDING" into the Ascending and Descending singletons and wraps any other string in
 * SdkUnknown, so unrecognized values are kept rather than rejected. The value property gives the
 * string back.
 */
package aws.sdk.kotlin.services.costexplorer.model

/**
 * The order that's used to sort the data.
 */
public sealed class SortOrder {
    /**
     * This is the string as sent and received. For SdkUnknown it is whatever string fromValue
     * received.
     */
    public abstract val value: String

    /**
     * The data is sorted in ascending order.
     */
    public object Ascending : aws.sdk.kotlin.services.costexplorer.model.SortOrder() {
        override val value: String = "ASCENDING"

        override fun toString(): String = "Ascending"
    }

    /**
     * The data is sorted in descending order.
     */
    public object Descending : aws.sdk.kotlin.services.costexplorer.model.SortOrder() {
        override val value: String = "DESCENDING"

        override fun toString(): String = "Descending"
    }

    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.costexplorer.model.SortOrder() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): aws.sdk.kotlin.services.costexplorer.model.SortOrder {
            // Matching is exact and case-sensitive, so "ascending" becomes
            // SdkUnknown("ascending").
            return when(value) {
                "ASCENDING" -> Ascending
                "DESCENDING" -> Descending
                else -> SdkUnknown(value)
            }
        }

        public fun values(): List<aws.sdk.kotlin.services.costexplorer.model.SortOrder> = values

        /**
         * The list holds only the two known constants and never includes SdkUnknown instances. It
         * is built once, on first access.
         */
        private val values: List<aws.sdk.kotlin.services.costexplorer.model.SortOrder> by lazy {
            listOf(
                aws.sdk.kotlin.services.costexplorer.model.SortOrder.Ascending,
                aws.sdk.kotlin.services.costexplorer.model.SortOrder.Descending,
            )
        }
    }
}
