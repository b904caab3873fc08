/*
 * Holds a list of anomaly monitors and an optional token for the next page, as an immutable object
 * built through Builder. equals, hashCode and toString all delegate to the list, so each one
 * visits every monitor in it.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAnomalyMonitorsResponse private constructor(builder: Builder) {
    public val anomalyMonitors: List<AnomalyMonitor>? = builder.anomalyMonitors
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAnomalyMonitorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAnomalyMonitorsResponse(")
        append("anomalyMonitors=$anomalyMonitors,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With the list null and the token hashing to 9, the result is 9; with only the list set,
        // its hash is multiplied by 31 once.
        var result = anomalyMonitors?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAnomalyMonitorsResponse

        if (anomalyMonitors != other.anomalyMonitors) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetAnomalyMonitorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyMonitors: List<AnomalyMonitor>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()
        // Copies the list reference and token from x, so a copy shares the same list object as the
        // original.
        @PublishedApi
        internal constructor(x: GetAnomalyMonitorsResponse) : this() {
            this.anomalyMonitors = x.anomalyMonitors
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetAnomalyMonitorsResponse = GetAnomalyMonitorsResponse(this)

        // Returns this builder as is.
        internal fun correctErrors(): Builder = this
    }
}
