/*
 * Holds one page of anomalies and an optional token for the following page, as an immutable object
 * built through Builder. equals and hashCode compare the list element by element through its own
 * methods.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAnomaliesResponse private constructor(builder: Builder) {
    public val anomalies: List<Anomaly>? = builder.anomalies
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAnomaliesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAnomaliesResponse(")
        append("anomalies=$anomalies,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With anomalies null and nextPageToken hashing to 4, the result is 31*0+4 = 4. An empty
        // list hashes to 1 under List.hashCode, so null and empty lists hash differently.
        var result = anomalies?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAnomaliesResponse

        if (anomalies != other.anomalies) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetAnomaliesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalies: List<Anomaly>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()
        // Starts from the existing list reference, so copy shares the list rather than duplicating
        // it.
        @PublishedApi
        internal constructor(x: GetAnomaliesResponse) : this() {
            this.anomalies = x.anomalies
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetAnomaliesResponse = GetAnomaliesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
