/*
 * Wraps a map of extra properties and converts it into a Gson JsonObject with one member per map
 * entry.
 */
package unnamed

import com.google.gson.JsonObject

data class AdditionalContext(
    val additionalProperties: Map<String, Any?>
) {
    fun toJsonObject(): JsonObject {
        val result = JsonObject()

        for (entry in additionalProperties.entries) {
            // Keys are copied unchanged and each value is converted before being added, so null
            // values still produce a member.
            result.add(
                entry.key,
                com.datadog.android.core.internal.utils.b.b(entry.value)
            )
        }
        return result
    }

    /**
     * Replaces the data-class default so the printed name reads Context.
     */
    override fun toString(): String {
        return "Context(additionalProperties=$additionalProperties)"
    }
}
