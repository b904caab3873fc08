package aws.sdk.kotlin.services.costexplorer.model

public sealed class FindingReasonCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FindingReasonCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No known codes are declared, so each string maps to SdkUnknown.
         */
        public fun fromValue(value: String): FindingReasonCode = SdkUnknown(value)

        public fun values(): List<FindingReasonCode> = emptyList()
    }
}
