package aws.sdk.kotlin.services.costexplorer.model

/**
 * Every string, known or not, becomes SdkUnknown, so two values are equal exactly when their
 * strings are equal.
 */
public sealed class AnalysisStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AnalysisStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AnalysisStatus = SdkUnknown(value)

        public fun values(): List<AnalysisStatus> = emptyList()
    }
}
