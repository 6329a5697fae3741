/*
 * Keeps the running timers across process restarts: SavedTimerStore writes the whole list as one
 * JSON array string under a single preferences key and reads it back in the same order. Each save
 * replaces the list stored before it, so callers pass every timer they want kept.
 */
package unnamed

import android.content.SharedPreferences
import com.peltador.cooking.features.timer.ActiveTimer
import org.json.JSONArray
import org.json.JSONObject

/** A timer as it is kept across process restarts; the status change time is wall-clock time. */
data class SavedTimer(
    val id: String,
    val recipeId: Long,
    val label: String,
    val originalDurationSeconds: Int,
    val status: ActiveTimer.Status,
    val remainingMillisAtStatusChange: Long,
    val statusChangedAtEpochMillis: Long,
)

/** Keeps the saved timers as one JSON list in the given preferences. */
class SavedTimerStore(private val preferences: SharedPreferences) {
    /**
     * An empty list is stored as an empty array, which loads back as an empty list.
     */
    fun save(timers: List<SavedTimer>) {
        val json = JSONArray()
        timers.forEach {
            // The status goes in by its enum name so that load can rebuild it with valueOf; a
            // stored name that no longer matches a constant makes load throw.
            json.put(
                JSONObject()
                    .put("id", it.id)
                    .put("recipeId", it.recipeId)
                    .put("label", it.label)
                    .put("originalDurationSeconds", it.originalDurationSeconds)
                    .put("status", it.status.name)
                    .put("remainingMillisAtStatusChange", it.remainingMillisAtStatusChange)
                    .put("statusChangedAtEpochMillis", it.statusChangedAtEpochMillis),
            )
        }
        // apply commits in memory at once and writes to disk in the background.
        preferences.edit().putString(KEY, json.toString()).apply()
    }

    fun load(): List<SavedTimer> {
        // With nothing stored, load returns an empty list; a malformed string or a missing field
        // makes the org.json getters throw instead.
        val json = JSONArray(preferences.getString(KEY, null) ?: return emptyList())
        return (0 until json.length()).map { i ->
            val item = json.getJSONObject(i)
            SavedTimer(
                id = item.getString("id"),
                recipeId = item.getLong("recipeId"),
                label = item.getString("label"),
                originalDurationSeconds = item.getInt("originalDurationSeconds"),
                status = ActiveTimer.Status.valueOf(item.getString("status")),
                remainingMillisAtStatusChange = item.getLong("remainingMillisAtStatusChange"),
                statusChangedAtEpochMillis = item.getLong("statusChangedAtEpochMillis"),
            )
        }
    }

    private companion object {
        const val KEY = "saved_timers"
    }
}
