/*
 * Holds one optional maxScore value as an immutable object built through a mutable Builder.
 * Callers create one with the companion invoke, which runs a configuration block on a fresh
 * Builder and then calls build. copy starts a Builder from an existing instance, so a block can
 * change selected fields and leave the rest as they were.
 */
package aws.sdk.kotlin.services.costexplorer.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnomalyScore private constructor(builder: Builder) {
    public val maxScore: Double? = builder.maxScore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AnomalyScore = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalyScore(")
        append("maxScore=$maxScore")
        append(")")
    }

    /**
     * A null maxScore hashes to 0, which matches equals, since equals treats two null scores as
     * equal.
     */
    override fun hashCode(): Int = maxScore?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyScore

        if (maxScore != other.maxScore) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AnomalyScore = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxScore: Double? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalyScore) : this() {
            this.maxScore = x.maxScore
        }

        @PublishedApi
        internal fun build(): AnomalyScore = AnomalyScore(this)

        internal fun correctErrors(): Builder = this
    }
}
