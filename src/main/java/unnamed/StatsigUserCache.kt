package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.statsig.androidsdk.StatsigUser

/**
 * The Statsig user of the last run, kept as JSON under "user_json" in the "statsig_user_cache"
 * preferences, so Statsig can start before the dependency graph exists.
 */
object StatsigUserCache {
    /** Opened once per process by the Application. */
    @Volatile
    var preferences: SharedPreferences? = null

    private val gson = Gson()

    fun statsigUserToJson(user: StatsigUser): String = gson.toJson(user)

    /** Throws when the JSON is not a user. */
    fun deserialize(json: String): StatsigUser =
        gson.fromJson(json, StatsigUser::class.java) ?: throw JsonParseException("no Statsig user in cache")
}
