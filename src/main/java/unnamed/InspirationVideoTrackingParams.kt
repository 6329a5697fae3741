/*
 * Value object of eight nullable strings whose hand-written equals, hashCode and toString cover
 * every field, so two instances match only when all eight fields match.
 */
package unnamed

class InspirationVideoTrackingParams(
    val algo: String?,
    val fellback: String?,
    val impId: String?,
    val isPersonalizationFailover: String?,
    val pool: String?,
    val reqId: String?,
    val surface: String?,
    val variant: String?,
) {
    /**
     * Any field added here must also be added to hashCode, or equal objects could hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspirationVideoTrackingParams) return false

        if (algo != other.algo) return false
        if (fellback != other.fellback) return false
        if (impId != other.impId) return false
        if (isPersonalizationFailover != other.isPersonalizationFailover) return false
        if (pool != other.pool) return false
        if (reqId != other.reqId) return false
        if (surface != other.surface) return false
        if (variant != other.variant) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order as result times 31 plus each hash, with null counting
        // as 0. For example, with only algo set, the result is algo.hashCode() times 31 to the
        // seventh power, wrapping on Int overflow.
        var result = algo?.hashCode() ?: 0
        result = 31 * result + (fellback?.hashCode() ?: 0)
        result = 31 * result + (impId?.hashCode() ?: 0)
        result = 31 * result + (isPersonalizationFailover?.hashCode() ?: 0)
        result = 31 * result + (pool?.hashCode() ?: 0)
        result = 31 * result + (reqId?.hashCode() ?: 0)
        result = 31 * result + (surface?.hashCode() ?: 0)
        result = 31 * result + (variant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InspirationVideoTrackingParams(algo=$algo, fellback=$fellback, impId=$impId, isPersonalizationFailover=$isPersonalizationFailover, pool=$pool, reqId=$reqId, surface=$surface, variant=$variant)"
    }
}
