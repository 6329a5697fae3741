package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Flattens nested JSON into one level of string values, joining the key path with a separator. */
object JsonFlattener {
    /**
     * For example {"a":{"b":1}} with prefix "p" and separator "." gives {"p.a.b": "1"}; an empty
     * prefix adds nothing. Array elements are keyed by their index; null values are left out.
     */
    fun flatten(json: JSONObject, prefix: String, separator: String): Map<String, String> {
        val result = linkedMapOf<String, String>()
        add(result, json, prefix, separator)
        return result
    }

    private fun add(result: MutableMap<String, String>, value: Any?, path: String, separator: String) {
        fun child(key: String) = if (path.isEmpty()) key else path + separator + key
        when (value) {
            is JSONObject -> value.keys().forEach { add(result, value.opt(it), child(it), separator) }
            is JSONArray -> for (i in 0 until value.length()) add(result, value.opt(i), child(i.toString()), separator)
            null, JSONObject.NULL -> Unit
            else -> result[path] = value.toString()
        }
    }
}
