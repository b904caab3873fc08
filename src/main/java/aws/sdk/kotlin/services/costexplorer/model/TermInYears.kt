package aws.sdk.kotlin.services.costexplorer.model

public sealed class TermInYears {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TermInYears() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string, known or not, becomes SdkUnknown, and values() lists nothing.
         */
        public fun fromValue(value: String): TermInYears = SdkUnknown(value)

        public fun values(): List<TermInYears> = emptyList()
    }
}
