package aws.sdk.kotlin.services.costexplorer.model

/**
 * fromValue never fails and never returns a named case, and values() lists nothing.
 */
public sealed class AnalysisType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AnalysisType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AnalysisType = SdkUnknown(value)

        public fun values(): List<AnalysisType> = emptyList()
    }
}
