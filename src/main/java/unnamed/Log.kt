package unnamed

import android.util.Log

/**
 * Writes a debug line to logcat: the message, then each field as name=value.
 */
fun log(message: String, vararg fields: Pair<String, Any?>) {
    val line = if (fields.isEmpty()) message else fields.joinToString(", ", "$message: ") { "${it.first}=${it.second}" }
    Log.d("Cooking", line)
}

/**
 * Writes an error line to logcat.
 */
fun logFailure(message: String) {
    Log.e("Cooking", message)
}
