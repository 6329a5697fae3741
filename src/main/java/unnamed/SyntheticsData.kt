/*
 * Holds a synthetic test result's identifiers, an optional injected flag and a map of extra
 * properties, with value-based equals and hashCode over all four.
 */
package unnamed

import java.util.LinkedHashMap

class SyntheticsData(
    val testId: String,
    val resultId: String,
    val injected: Boolean?,
    val additionalProperties: LinkedHashMap<String, Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyntheticsData) return false

        if (testId != other.testId) return false
        if (resultId != other.resultId) return false
        if (injected != other.injected) return false
        // The map comparison is by entries, so insertion order does not affect equality.
        if (additionalProperties != other.additionalProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = testId.hashCode()
        result = 31 * result + resultId.hashCode()
        result = 31 * result + (injected?.hashCode() ?: 0)
        result = 31 * result + additionalProperties.hashCode()
        return result
    }

    override fun toString(): String {
        // Labelled "Synthetics" rather than with the class name.
        return "Synthetics(testId=$testId, resultId=$resultId, injected=$injected, additionalProperties=$additionalProperties)"
    }

    companion object {
        /**
         * Holds the snake_case keys for the three named fields; additionalProperties has no entry
         * here.
         */
        val NAMES = arrayOf("test_id", "result_id", "injected")
    }
}
