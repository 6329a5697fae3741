/*
 * Holds a testId, a resultId and a mutable map of extra properties; equals, hashCode and toString
 * all use the two ids and the map.
 */
package unnamed

public class SyntheticsEvent(
    @JvmField public val testId: String,
    @JvmField public val resultId: String
) {
    @JvmField
    public val additionalProperties: MutableMap<String, Any?> = mutableMapOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyntheticsEvent) return false
        return this.testId == other.testId &&
                this.resultId == other.resultId &&
                this.additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int {
        // Because the map is part of the hash, changing it after the event is stored in a
        // hash-based collection changes its hash.
        val result = a87.b(this.testId.hashCode() * 31, 961, this.resultId)
        return this.additionalProperties.hashCode() + result
    }

    override fun toString(): String = "Synthetics(testId=${this.testId}, resultId=${this.resultId}, injected=null, additionalProperties=${this.additionalProperties})"

    public companion object {
        @JvmField
        public val RESERVED_KEYS: Array<String> = arrayOf("test_id", "result_id", "injected")
    }
}
